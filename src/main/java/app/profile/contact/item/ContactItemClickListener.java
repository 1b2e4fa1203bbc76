/*
 * Row click handler for ContactDelegate that reads the item currently bound to the holder and
 * passes it to the delegate's onClick callback.
 */
package app.profile.contact.item;

import android.view.View;

import app.contacts.model.Contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
        final app.recycler.delegate.DelegateViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(delegate, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        Function1<Contact, Unit> onClick = delegate.onClick;
        Contact item = (Contact) viewHolder.item;
        // A holder with no bound item ignores the tap instead of passing null to the callback.
        if (item != null) {
            onClick.invoke(item);
        }
    }
}
