/*
 * Binds one event card's views: title, poster image, place, first scheduled date, favorite
 * checkbox and share button. The constructor takes a flag that picks between two layouts. When it
 * is true, all four image corners are rounded with the item radius, the drag handle is hidden and
 * a rounded overlay is used. When it is false, only the top corners are rounded with the header
 * radius and the handle and gradient overlay are shown. User taps on the favorite checkbox go
 * through EventFavoriteListener to the supplied callback, and taps on the share icon go through
 * EventShareListener to onShareClick. The setter methods can be called in any order after
 * construction.
 */
package app.ui.event.card;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.load.Transformation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class EventCardHolder {
    /**
     * Formats as day, full month name and 24-hour time in the device locale; for example, 5 March
     * at 14:30 becomes "05 March 14:30" in an English locale.
     */
    public final SimpleDateFormat dateFormat;
    /**
     * Kept as a field so setFavorite can detach and then reattach this same instance.
     */
    public final CompoundButton.OnCheckedChangeListener favoriteListener;
    public final View containerView;
    /**
     * Built once per holder and reused by every setImage call, so the corner style stays fixed for
     * the card's lifetime.
     */
    public final Transformation<Bitmap> imageOptions;
    /**
     * Set by the owner after construction and may stay null; EventShareListener reads it at click
     * time, so assigning it later still takes effect.
     */
    public kotlin.jvm.functions.Function0<Unit> onShareClick;

    public EventCardHolder(View containerView,
                           boolean timelinePosition,
                           Function1<? super Boolean, Unit> onChangeFavoriteState) {
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        Intrinsics.checkNotNullParameter(onChangeFavoriteState, "onChangeFavoriteState");

        this.containerView = containerView;
        this.dateFormat = new SimpleDateFormat("dd MMMM HH:mm", Locale.getDefault());
        this.favoriteListener = (CompoundButton.OnCheckedChangeListener) (new EventFavoriteListener(onChangeFavoriteState));
        // True gives CornerType.ALL with event_item_radius; false gives CornerType.TOP with
        // event_header_radius. The radius is converted to whole pixels and the margin is 0.
        jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType roundType = timelinePosition?jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL:jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.TOP;
        int radiusResource = timelinePosition?R.dimen.event_item_radius:R.dimen.event_header_radius;
        this.imageOptions = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                new jp.wasabeef.glide.transformations.RoundedCornersTransformation(containerView.getResources().getDimensionPixelOffset(radiusResource), 0, roundType));
        View handle = containerView.findViewById(R.id.event_handle);
        Intrinsics.checkNotNullExpressionValue(handle, "event_handle");
        // 8 is View.GONE and 0 is View.VISIBLE, so the handle appears only when the flag is false.
        handle.setVisibility(timelinePosition?8:0);
        ((AppCompatCheckBox) (containerView.findViewById(R.id.event_favorite)))
                .setOnCheckedChangeListener(this.favoriteListener);
        containerView.findViewById(R.id.event_overlay)
                .setBackgroundResource((timelinePosition ?
                        (R.drawable.bg_event_rounded_overlay) :
                        (R.drawable.gradient_restaurant)));
        ((ImageView) containerView.findViewById(R.id.action_share))
                .setOnClickListener(new EventShareListener(this));
        // Starts with the checkbox visible and the progress indicator gone.
        this.setFavoriteLoading(false);
    }

    public final void setFavorite(boolean isFavorite) {
        // Clearing the loading state first means the checkbox always replaces the progress
        // indicator when a state is applied.
        this.setFavoriteLoading(false);
        View container = this.containerView;
        CheckBox checkBox = (AppCompatCheckBox) (container == null ? null : container.findViewById(R.id.event_favorite));
        CheckBox favoriteChecker = checkBox;
        // keep the listener from firing while the state is set
        favoriteChecker.setOnCheckedChangeListener(null);
        favoriteChecker.setChecked(isFavorite);
        // Reattaches the listener so that later user taps reach the callback again.
        favoriteChecker.setOnCheckedChangeListener(this.favoriteListener);
    }

    public final void setImage(String imagePoster) {
        Intrinsics.checkNotNullParameter(imagePoster, "image");
        View container = this.containerView;
        com.bumptech.glide.RequestBuilder<Drawable> request;
        View view;
        if (container == null) {
            view = null;
        } else {
            view = container.findViewById(R.id.event_image);
        }

        // Glide loads the string source, applies center crop and then rounded corners, and puts
        // the result into event_image.
        request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(view).asDrawable().load(imagePoster).transform(this.imageOptions);
        container = this.containerView;
        if (container != null) {
            view = container.findViewById(R.id.event_image);
        }

        ImageView imgPoster = (ImageView) view;
        request.into(imgPoster);
    }

    public final void setPlace(String place) {
        View container = this.containerView;
        Object placeView;
        Object iconView;
        if (container == null) {
            placeView = null;
        } else {
            placeView = container.findViewById(R.id.event_place);
        }

        ((AppCompatTextView) placeView).setText((CharSequence) place);
        container = this.containerView;
        if (container == null) {
            placeView = null;
        } else {
            placeView = container.findViewById(R.id.event_place);
        }

        View placeLabel = (View) placeView;
        Intrinsics.checkNotNullExpressionValue(placeLabel, "event_place");
        boolean iconHidden = true;
        boolean placeHidden;
        // Breaking out leaves placeHidden false only for non-empty text; a null or empty place
        // falls through and sets it true.
        emptyCheck:
        {
            if (place != null) {
                CharSequence placeText = (CharSequence) place;
                if (placeText.length() != 0) {
                    placeHidden = false;
                    break emptyCheck;
                }
            }

            placeHidden = true;
        }

        byte placeVisibility;
        View placeIcon;
        if (placeHidden) {
            placeVisibility = 8;
        } else {
            placeVisibility = 0;
        }

        // 8 is GONE, so an empty place removes the label from the layout rather than leaving a
        // gap.
        placeLabel.setVisibility(placeVisibility);
        container = this.containerView;
        if (container == null) {
            iconView = null;
        } else {
            iconView = container.findViewById(R.id.event_place_icon);
        }

        placeIcon = (View) iconView;
        Intrinsics.checkNotNullExpressionValue(placeIcon, "event_place_icon");
        // Repeats the same null-or-empty test so that the icon always has the same visibility as
        // the label, for example "" hides both and "Hall A" shows both.
        if (place != null) {
            CharSequence iconText = (CharSequence) place;
            if (iconText.length() != 0) {
                iconHidden = false;
            }
        }

        byte iconVisibility;
        if (iconHidden) {
            iconVisibility = 8;
        } else {
            iconVisibility = 0;
        }

        placeIcon.setVisibility(iconVisibility);
    }

    public final void setSchedule(List<? extends Date> schedule) {
        Intrinsics.checkNotNullParameter(schedule, "schedule");

        // Only the first date in the list is shown; an empty list gives null here and then null
        // text.
        Date nearestSchedule = CollectionsKt.firstOrNull(schedule);
        String startDate = nearestSchedule==null ? null : this.dateFormat.format(nearestSchedule);
        View container = this.containerView;
        Object dateView  = (container == null ? null : container.findViewById(R.id.event_date));
        ((AppCompatTextView) dateView).setText((CharSequence) startDate);
        container = this.containerView;
        container = container == null ? null : container.findViewById(R.id.event_date);
        Intrinsics.checkNotNullExpressionValue(container, "event_date");
        byte visibility;
        byte hasDate;
        // hasDate is 0 when no date was formatted, so an empty schedule leads to visibility 8
        // (GONE) below.
        if (startDate == null) {
            hasDate = 0;
        } else {
            hasDate = 1;
        }

        if (hasDate == 0) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        container.setVisibility(visibility);

    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");

        View container = this.containerView;
        // The title is non-null by precondition, so unlike place and date the view is never
        // hidden.
        container = container==null ? null :container.findViewById(R.id.event_title);
        ((AppCompatTextView) container).setText(title);
    }

    /**
     * While loading, the checkbox is set to 4 (INVISIBLE) so it keeps its layout space and the
     * progress indicator (0, VISIBLE) takes its place. When not loading, the checkbox is visible
     * and the progress indicator is 8 (GONE).
     */
    public final void setFavoriteLoading(boolean avatarLoading) {
        View container = this.containerView;
        Object found;
        if (container == null) {
            found = null;
        } else {
            found = container.findViewById(R.id.event_favorite);
        }

        View view;
        boolean responsable;
        view = (View) found;
        Intrinsics.checkNotNullExpressionValue(view, "event_favorite");
        responsable = avatarLoading;
        byte progressVisibility = 0;
        byte favoriteVisibility;
        if (responsable) {
            favoriteVisibility = 4;
        } else {
            favoriteVisibility = 0;
        }

        view.setVisibility(favoriteVisibility);
        container = this.containerView;
        if (container == null) {
            container = null;
        } else {
            container = container.findViewById(R.id.event_favorite_progress);
        }

        view = container;
        Intrinsics.checkNotNullExpressionValue(view, "event_favorite_progress");
        responsable = avatarLoading;
        // The progress indicator stays at 0 (VISIBLE) only while loading.
        if (!responsable) {
            progressVisibility = 8;
        }

        view.setVisibility(progressVisibility);
    }
}
