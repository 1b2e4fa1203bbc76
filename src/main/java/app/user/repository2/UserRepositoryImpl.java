/*
 * Remote user data source backed by the loyalty service. It fetches a loyalty card or a user
 * profile and maps each reply to a domain model with the sibling mapper classes. It saves a user
 * by mapping it to an update request and sending that request as a Completable.
 */
package app.user.repository2;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;

import kotlin.jvm.internal.Intrinsics;

import app.data.user.source.UserRemoteSource;
import app.user.model.LoyaltyCard;
import app.user.model.User;
import app.loyalty.remote.LoyaltyService;
import app.util.ext.ExtensionsKt;

public final class UserRepositoryImpl implements UserRemoteSource {
    public final LoyaltyService userService;

    public UserRepositoryImpl(LoyaltyService loyaltyService) {
        Intrinsics.checkNotNullParameter(loyaltyService, "userService");
        this.userService = loyaltyService;
    }

    @Override
    public Single<LoyaltyCard> getCard(String card) {
        Intrinsics.checkNotNullParameter(card, "card");
        // The card reply goes straight to the mapper, without the handleApiResponse step that
        // getUser applies.
        Single single = this.userService.getLoyaltyCard(card).map(LoyaltyCardMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "userService\n            .getLoyaltyCard(card)\n            .map { it.toLoyaltyCard() }");
        return single;
    }

    @Override
    public Single<User> getUser(long userId) {
        Single single = ExtensionsKt.handleApiResponse(this.userService.getUser(userId)).map(UserResponseMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "userService\n            .getUser(userId)\n            .handleBaseResponse()\n            .map { it.toUser() }");
        return single;
    }

    @Override
    public Completable saveUser(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // Wrapping the user in a Single moves request building into the chain. A failure while
        // mapping then arrives as a stream error and passes through mapCompletableErrors together
        // with network errors, instead of being thrown at the caller.
        Completable completable = new SingleJust(user).map(new UserUpdateMapper(user)).flatMapCompletable(new UpdateUserFunction(this));
        Intrinsics.checkNotNullExpressionValue(completable, "just(user)\n            .map { user.toUpdateUserRequest() }\n            .flatMapCompletable { userService.updateUser(it) }");
        return ExtensionsKt.mapCompletableErrors(completable);
    }
}
