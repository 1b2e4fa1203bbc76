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

import o.j_2;
import o.k.f_2;
import o.n.b.l_2;
import o.n.c.i_2;

import su.ralrotro.android.R;

/**
 * Adapter for one related event shown as a title and a rounded image; it accepts every item
 * offered to it.
 */
public final class SingleEventAdapter extends w.a.a.d.a.a {
    public final l_2<EventListItem, j_2> onEventClicked;

    public final class SingleEventHolder extends w.a.a.d.a.b {
        public final View containerView;
        /**
         * Composed image transform, made once per holder and reused on every bind; the corner size
         * comes from restaurant_item_radius.
         */
        public final d.d.a.n.l_2<Bitmap> imageTransformation;

        public SingleEventHolder(View containerView) {
            super(containerView);
            i_2.e(SingleEventAdapter.this, "this$0");
            i_2.e(containerView, "containerView");
            this.containerView = containerView;
            // This formatter is built and then dropped, so it has no effect on binding.
            new SimpleDateFormat("dd MMMM hh:mm", Locale.getDefault());
            this.imageTransformation = new d.d.a.n.l_2<>(new d.d.a.n.v.c.i_2(),
                    new n.a.a.a.b(x().getResources().getDimensionPixelOffset(R.dimen.restaurant_item_radius), 0));
            // The listener reads the holder's bound data at click time, so one listener per holder
            // serves every rebind.
            containerView.setOnClickListener(new RelatedEventClickListener(this, SingleEventAdapter.this));
        }

        @Override // w.a.a.d.a.b
        public void y(Object o) {
            EventListItem data = (EventListItem) o;
            i_2.e(data, "data");
            View view = this.containerView;
            ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.eventTitle))).setText(data.event.title);
            View view2 = this.containerView;
            d.d.a.j_2 requestManager = d.d.a.b.f(view2 == null ? null : view2.findViewById(R.id.eventImage));
            // Only the first media entry supplies the image; with no media a null source is passed
            // to the image loader.
            Media media = f_2.f(data.event.media);
            d.d.a.i_2<Drawable> request = (d.d.a.i_2) requestManager.o(media == null ? null : media.getImage()).q(this.imageTransformation);
            View view3 = this.containerView;
            request.B((ImageView) (view3 == null ? null : view3.findViewById(R.id.eventImage)));
        }
    }

    public SingleEventAdapter(l_2<? super EventListItem, j_2> onEventClicked) {
        i_2.e(onEventClicked, "onEventClicked");
        this.onEventClicked = (l_2<EventListItem, j_2>) onEventClicked;
    }

    @Override // w.a.a.d.a.a
    public w.a.a.d.a.b<EventListItem> c(ViewGroup parent) {
        i_2.e(parent, "parent");
        return new SingleEventHolder(a(parent, R.layout.item_related_event));
    }

    /**
     * Claims every item, so this adapter has to be registered after more specific ones, or only
     * where every item is an EventListItem.
     */
    @Override // w.a.a.d.a.a
    public boolean b(int i, Object data) {
        i_2.e((EventListItem) data, "data");
        return true;
    }
}
