package app.user.data;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.domain.source.SourceType;
import app.user.model.LoyaltyCard;
import app.user.model.User;

/**
 * User storage. A SourceType selects where getUser reads from.
 */
public interface UserRepository {

    Completable saveUser(User user);

    /**
     * This is a Single, so a missing user arrives as an error rather than as an empty result.
     */
    Single<User> getUser(long id, SourceType source);

    Completable updateUser(User user);

    Single<LoyaltyCard> getLoyaltyCard(String code);
}
