package app.contacts.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ContactModel {

    @SerializedName("items")
    private final List<Contact> items;

    /**
     * Gson builds through this constructor, so a payload without "items" leaves an empty list
     * rather than null.
     */
    public ContactModel() {
        List list = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
    }


    public ContactModel(List list, int mask) {
        // Bit 0 of the mask selects the default empty list in place of the list argument.
        List items = (mask & 1) != 0 ? EmptyList.INSTANCE : list;
        // With bit 0 of the mask clear, a null list argument makes this check throw.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    public final List<Contact> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactModel)) {
            return false;
        }
        // Lists compare by elements, so two models holding empty lists are equal whatever list
        // class holds them.
        return Intrinsics.areEqual(this.items, ((ContactModel) other).items);
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ContactModel(items=");
        builder.append(this.items);
        builder.append(')');
        return builder.toString();
    }
}
