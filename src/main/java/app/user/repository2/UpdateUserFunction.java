/*
 * RxJava step in UserRepositoryImpl.saveUser's flatMapCompletable. It takes the built update
 * request and returns the loyalty service call that sends it, reached through the captured
 * repository.
 */
package app.user.repository2;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.user.model2.UserUpdateRequest;

public final class UpdateUserFunction implements Function {
    public final UserRepositoryImpl repository;

    public UpdateUserFunction(UserRepositoryImpl repositoryImpl) {
        this.repository = repositoryImpl;
    }

    @Override
    public final Object apply(Object obj) {
        UserRepositoryImpl repositoryImpl = this.repository;
        UserUpdateRequest userUpdateRequest = (UserUpdateRequest) obj;
        // A null captured repository throws here, before any service call is made.
        Intrinsics.checkNotNullParameter(repositoryImpl, "this$0");
        Intrinsics.checkNotNullParameter(userUpdateRequest, "it");
        return repositoryImpl.userService.updateUser(userUpdateRequest);
    }
}
