/*
 * Declares one method returning a Single that emits a ContactModel.
 */
package app.event.source2;

import app.contacts.model.ContactModel;

import io.reactivex.Single;

public interface LinkSource {
    Single<ContactModel> observeLinks();
}
