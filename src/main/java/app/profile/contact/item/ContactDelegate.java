package app.profile.contact.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.contacts.model.Contact;

import o.j_2;
import o.n.b.l_2;
import o.n.c.i_2;

import su.ralrotro.android.R;

/**
 * Adapter delegate for profile contact rows; every row tap is forwarded to the callback given at
 * construction.
 */
public final class ContactDelegate extends w.a.a.d.a.a {
    public final l_2<Contact, j_2> onClick;

    public ContactDelegate(l_2<? super Contact, j_2> onClick) {
        i_2.e(onClick, "onClick");
        super();
        this.onClick = (l_2<Contact, j_2>) onClick;
    }

    @Override
    public w.a.a.d.a.b<Contact> c(ViewGroup viewGroup) {
        i_2.e(viewGroup, "parent");
        return new ContactViewHolder(a(viewGroup, R.layout.item_profile_contact));
    }

    /**
     * Accepts every item, so this delegate handles all contacts given to the adapter.
     */
    @Override
    public boolean b(int i, Object obj) {
        Contact contact = (Contact) obj;
        i_2.e(contact, "data");
        return true;
    }

    public final class ContactViewHolder extends w.a.a.d.a.b<Contact> {
        public final View containerView;

        public ContactViewHolder(View view) {
            i_2.e(ContactDelegate.this, "this$0");
            i_2.e(view, "containerView");
            super(view);
            this.containerView = view;
            // One listener per holder; it reads the bound item at tap time, so recycled holders
            // report their current contact.
            view.setOnClickListener(new ContactItemClickListener(ContactDelegate.this, this));
        }

        @Override
        public void y(Contact contact) {
            i_2.e(contact, "data");
            View containerView = this.containerView;
            ((AppCompatTextView) (containerView == null ? null : containerView.findViewById(R.id.nameTextView))).setText(contact.getTitle());
            View containerView2 = this.containerView;
            ((AppCompatTextView) (containerView2 != null ? containerView2.findViewById(R.id.emailTextView) : null)).setText(contact.getValue());
        }
    }
}
