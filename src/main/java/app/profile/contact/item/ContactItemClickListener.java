package app.profile.contact.item;

import android.view.View;

import app.contacts.model.Contact;

import o.j_2;
import o.n.b.l_2;
import o.n.c.i_2;

/**
 * Routes a tap on a contact row to the owning delegate's onClick callback, using the item
 * currently bound to the holder.
 */
public final class ContactItemClickListener implements View.OnClickListener {
    public final ContactDelegate owner;
    public final ContactDelegate.ContactViewHolder holder;

    public ContactItemClickListener(ContactDelegate owner, ContactDelegate.ContactViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ContactDelegate delegate = this.owner;
        final w.a.a.d.a.b viewHolder = this.holder;
        i_2.e(delegate, "this$0");
        i_2.e(viewHolder, "this$1");
        l_2<Contact, j_2> onClick = delegate.onClick;
        Contact item = (Contact) viewHolder.u;
        // A holder that has not been bound yet has no item, so the tap is ignored instead of
        // passing null to the callback.
        if (item != null) {
            onClick.d(item);
        }
    }
}
