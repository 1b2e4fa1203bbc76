/*
 * Recycler adapter delegate that renders Contact items as title-and-value rows and reports row
 * taps to a callback given at construction. isForViewType accepts every item, so this delegate
 * takes all positions in any adapter it joins. Each view holder gets one click listener, which
 * reads the holder's current item and passes it to the callback.
 */
package app.profile.contact.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.contacts.model.Contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class ContactDelegate extends app.recycler.delegate.AdapterDelegate {
    public final Function1<Contact, Unit> onClick;

    public ContactDelegate(Function1<? super Contact, Unit> onClick) {
        super();
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = (Function1<Contact, Unit>) onClick;
    }

    @Override
    public app.recycler.delegate.DelegateViewHolder<Contact> onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ContactViewHolder(inflate(viewGroup, R.layout.item_profile_contact));
    }

    @Override
    public boolean isForViewType(int i, Object obj) {
        Contact contact = (Contact) obj;
        Intrinsics.checkNotNullParameter(contact, "data");
        // Every item is claimed, which relies on the adapter holding only Contact objects; any
        // other type fails the cast above.
        return true;
    }

    public final class ContactViewHolder extends app.recycler.delegate.DelegateViewHolder<Contact> {
        public final View containerView;

        public ContactViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(ContactDelegate.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "containerView");
            this.containerView = view;
            // The listener is attached once per holder rather than on each bind, and it reads the
            // bound item only when tapped, so a recycled holder reports the contact it currently
            // shows.
            view.setOnClickListener(new ContactItemClickListener(ContactDelegate.this, this));
        }

        @Override
        public void bind(Object contact$) {
            Contact contact = (Contact) contact$;
            Intrinsics.checkNotNullParameter(contact, "data");
            View containerView = this.containerView;
            ((AppCompatTextView) (containerView == null ? null : containerView.findViewById(R.id.nameTextView))).setText(contact.getTitle());
            View containerView2 = this.containerView;
            ((AppCompatTextView) (containerView2 != null ? containerView2.findViewById(R.id.emailTextView) : null)).setText(contact.getValue());
        }
    }
}
