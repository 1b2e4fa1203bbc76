/*
 * Holds the LinkSource it is given, rejecting null at construction, and exposes it as a public
 * field with no other behaviour.
 */
package app.contacts.di;

import app.event.source2.LinkSource;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsInteractor {
    public final LinkSource contactsRepository;

    public ContactsInteractor(LinkSource contactsRepository) {
        Intrinsics.checkNotNullParameter(contactsRepository, "contactsRepository");
        this.contactsRepository = contactsRepository;
    }
}
