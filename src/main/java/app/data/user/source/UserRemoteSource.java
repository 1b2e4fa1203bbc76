/*
 * Remote contract for fetching loyalty cards and users and for saving a user.
 */
package app.data.user.source;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.user.model.LoyaltyCard;
import app.user.model.User;

public interface UserRemoteSource {

    Single<LoyaltyCard> getCard(String card);

    Single<User> getUser(long userId);

    Completable saveUser(User user);
}
