package app.user.repository2;

import c.a.c_2;
import c.a.q_2;
import c.a.z.e.f.j_2;

import o.n.c.i_2;

import app.data.user.source.UserRemoteSource;
import app.user.model.LoyaltyCard;
import app.user.model.User;
import app.loyalty.remote.LoyaltyService;
import app.util.ext.ExtensionsKt;

public final class UserRepositoryImpl implements UserRemoteSource {
    public final LoyaltyService userService;

    public UserRepositoryImpl(LoyaltyService loyaltyService) {
        i_2.e(loyaltyService, "userService");
        this.userService = loyaltyService;
    }

    @Override
    public q_2<LoyaltyCard> getCard(String card) {
        i_2.e(card, "card");
        // Unlike getUser, the card response skips handleBaseResponse and is mapped directly.
        q_2 single = this.userService.getLoyaltyCard(card).g(LoyaltyCardMapper.INSTANCE);
        i_2.d(single, "userService\n            .getLoyaltyCard(card)\n            .map { it.toLoyaltyCard() }");
        return single;
    }

    @Override
    public q_2<User> getUser(long userId) {
        // handleBaseResponse runs before mapping, so its errors reach subscribers before any User
        // is built.
        q_2 single = ExtensionsKt.handleBaseResponse(this.userService.getUser(userId)).g(UserResponseMapper.INSTANCE);
        i_2.d(single, "userService\n            .getUser(userId)\n            .handleBaseResponse()\n            .map { it.toUser() }");
        return single;
    }

    @Override
    public c_2 saveUser(User user) {
        i_2.e(user, "user");
        // The request is built lazily inside the chain, so avatar encoding errors surface as
        // stream errors rather than throws here.
        c_2 completable = new j_2(user).g(new UserUpdateMapper(user)).d(new UpdateUserFunction(this));
        i_2.d(completable, "just(user)\n            .map { user.toUpdateUserRequest() }\n            .flatMapCompletable { userService.updateUser(it) }");
        // Errors from the update are passed through mapCompletableErrors before reaching callers.
        return ExtensionsKt.mapCompletableErrors(completable);
    }
}
