/*
 * Turns a CreateFeedback into a wire request and starts the upload. It serves as the flat-map
 * function of the feedback repository. It copies the scalar fields, encodes each photo bitmap as a
 * Base64 PNG string, builds a CreateFeedbackRequest and returns the service Completable after the
 * shared completable error mapping. The repository's request mapper is only null-checked; the
 * conversion itself happens here.
 */
package app.feedback.impl;

import android.graphics.Bitmap;
import android.util.Base64;
import app.feedback.model3.CreateFeedbackRequest;
import app.feedback.model2.CreateFeedback;
import app.util.ext.ExtensionsKt;
import io.reactivex.functions.Function;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class CreateFeedbackFunction implements Function {
    public final FeedbackRepositoryImpl repository;

    public CreateFeedbackFunction(FeedbackRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object it) {
        FeedbackRepositoryImpl this_ = repository;
        // The cast expects the upstream to emit a CreateFeedback. Inside flatMapCompletable, any
        // exception thrown here reaches the subscriber as an error.
        CreateFeedback it2 = ((CreateFeedback) it);
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(it2, "it");
        Objects.requireNonNull(this_.createFeedbackRequestMapper);
        Intrinsics.checkNotNullParameter(it2, "createFeedback");
        long userId = it2.getUserId();
        String type = it2.getType();
        String email = it2.getEmail();
        String review = it2.getReview();
        String phone = it2.getPhone();
        Iterable photos = it2.getPhoto();
        // The list is presized to the photo count when photos is a Collection, otherwise to 10.
        ArrayList<String> encodedPhotos = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(photos, 10));
        // Each photo is sent as a Base64-encoded PNG
        for (Bitmap bitmap : (Iterable<Bitmap>) photos) {
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // PNG is lossless and ignores the quality value, so every pixel is kept and large
            // bitmaps produce large payloads.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
            String encoded = Base64.encodeToString(outputStream.toByteArray(), 0);
            Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(outputStream.toByteArray(), Base64.DEFAULT)");
            encodedPhotos.add(encoded);
        }
        // The constructor takes phone before review, unlike the order in which the fields were
        // read above.
        CreateFeedbackRequest feedback = new CreateFeedbackRequest(userId, type, email, phone, review, encodedPhotos);
        return ExtensionsKt.mapCompletableErrors(this_.feedbackService.newFeedback(feedback));
    }

}
