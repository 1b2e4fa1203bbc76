package app.user.data;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.client.core.domain.common.DataSourceType;
import app.user.model.LoyaltyCard;
import app.user.model.User;

/**
 * User storage. A DataSourceType selects where getUser reads from.
 */
public interface UserRepository {

    Completable saveUser(User user);

    /**
     * This is a Single, so a missing user arrives as an error rather than as an empty result.
     */
    Single<User> getUser(long id, DataSourceType source);

    Completable deleteUser(User user);

    Single<LoyaltyCard> getLoyaltyCard(String code);
}
