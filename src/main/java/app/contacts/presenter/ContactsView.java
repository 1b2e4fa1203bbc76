/*
 * Contract between the contacts presenter and its screen: the presenter pushes either an error
 * text or a ViewState. Data is the only ViewState subclass declared here, and it wraps one
 * ContactModel.
 */
package app.contacts.presenter;

import app.contacts.model.ContactModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface ContactsView {


    void showError(String str);

    void showState(ViewState contactsView);

    abstract class ViewState {
        /**
         * The marker argument is unused; subclasses pass null.
         */
        public ViewState(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public static final class Data extends ViewState {
            public final ContactModel contacts;

            /**
             * Contacts must be non-null; this is the constructor the loaded handler calls.
             */
            public Data(ContactModel contacts) {
                super(null);
                Intrinsics.checkNotNullParameter(contacts, "contacts");
                this.contacts = contacts;
            }

            public Data() {
                this(null, 1);
            }

            // Bit 1 of the mask replaces the contacts with an empty model
            public Data(ContactModel contacts, int mask) {
                super(null);
                // Only bit 1 is read, and with it clear a null contacts fails the check below.
                if ((mask & 1) != 0) {
                    contacts = new ContactModel(null, 1);
                }
                Intrinsics.checkNotNullParameter(contacts, "contacts");
                this.contacts = contacts;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Data)) {
                    return false;
                }
                // Two Data values are equal when their models are equal, and hashCode below uses
                // the model's hash, so equal states hash alike.
                return Intrinsics.areEqual(this.contacts, ((Data) other).contacts);
            }

            @Override
            public int hashCode() {
                return this.contacts.hashCode();
            }


            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("Data(contacts=");
                builder.append(this.contacts);
                builder.append(')');
                return builder.toString();
            }
        }
    }
}
