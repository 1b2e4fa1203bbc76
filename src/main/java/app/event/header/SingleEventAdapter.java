/*
 * Adapter delegate that shows one related event as a card with its title and a rounded,
 * center-cropped image, and reports card clicks through onEventClicked. isForViewType accepts
 * every item, so this delegate takes whatever it is asked about. onCreateViewHolder inflates the
 * related-event layout, and the holder attaches a RelatedEventClickListener to the whole card.
 * Binding sets the title and loads the event's first media image with Glide.
 */
package app.event.header;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import app.events.model.EventListItem;
import app.media.model.Media;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class SingleEventAdapter extends app.recycler.delegate.AdapterDelegate {
    public final Function1<EventListItem, Unit> onEventClicked;

    public final class SingleEventHolder extends app.recycler.delegate.DelegateViewHolder {
        public final View containerView;
        /**
         * Built once per holder and reused for every load: it center-crops first, then rounds the
         * corners by the restaurant_item_radius dimension with no margin.
         */
        public final com.bumptech.glide.load.MultiTransformation<Bitmap> imageTransformation;

        public SingleEventHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(SingleEventAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.containerView = containerView;
            new SimpleDateFormat("dd MMMM hh:mm", Locale.getDefault());
            this.imageTransformation = new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    new jp.wasabeef.glide.transformations.RoundedCornersTransformation(getContext().getResources().getDimensionPixelOffset(R.dimen.restaurant_item_radius), 0));
            // One listener per holder; it reads holder.item only when clicked, so rebinding needs
            // no new listener.
            containerView.setOnClickListener(new RelatedEventClickListener(this, SingleEventAdapter.this));
        }

        @Override // w.a.a.d.a.b
        public void bind(Object o) {
            EventListItem data = (EventListItem) o;
            Intrinsics.checkNotNullParameter(data, "data");
            View view = this.containerView;
            ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.eventTitle))).setText(data.event.title);
            View view2 = this.containerView;
            // Glide.with on a view ties the request to the lifecycle of the screen holding that
            // view.
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(view2 == null ? null : view2.findViewById(R.id.eventImage));
            Media media = CollectionsKt.firstOrNull(data.event.media);
            // When the event has no media, Glide is given a null model instead of a URL.
            com.bumptech.glide.RequestBuilder<Drawable> request = (com.bumptech.glide.RequestBuilder) requestManager.load(media == null ? null : media.getImage()).transform(this.imageTransformation);
            View view3 = this.containerView;
            request.into((ImageView) (view3 == null ? null : view3.findViewById(R.id.eventImage)));
        }
    }

    public SingleEventAdapter(Function1<? super EventListItem, Unit> onEventClicked) {
        Intrinsics.checkNotNullParameter(onEventClicked, "onEventClicked");
        this.onEventClicked = (Function1<EventListItem, Unit>) onEventClicked;
    }

    @Override // w.a.a.d.a.a
    public app.recycler.delegate.DelegateViewHolder<EventListItem> onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new SingleEventHolder(inflate(parent, R.layout.item_related_event));
    }

    @Override // w.a.a.d.a.a
    public boolean isForViewType(int i, Object data) {
        // A non-EventListItem argument throws ClassCastException and a null one fails the not-null
        // check; otherwise the answer is always true.
        Intrinsics.checkNotNullParameter((EventListItem) data, "data");
        return true;
    }
}
