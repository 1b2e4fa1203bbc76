/*
 * Contract between the registration screen and its logic: a loading flag, text messages, and
 * rendering of one ScreenState. ScreenState has three value classes, each carrying the UserInput.
 * SignInState and CodeState may hold one SignInError, and SignUpState holds a set of PhoneError
 * values. A CodeState also keeps a non-null lastState, and every state compares and hashes by its
 * field values.
 */
package app.mobile.client.presentation.signin;

import app.signin.model.UserInput;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registration screen.
 */
public interface RegistrationView {
    void setLoading(boolean loading);

    void render(ScreenState state);

    void showMessage(String message);

    /**
     * Registration screen state.
     *
     * @see SignInState
     * @see CodeState
     * @see SignUpState
     */
    abstract class ScreenState {
        /**
         * Each subclass returns its own userInput field, which its constructor checks is not null.
         */
        public abstract UserInput getUserInput();

        public static final class SignInState extends ScreenState {
            public final UserInput userInput;
            /**
             * Null means no error.
             */
            public final SignInError.ServerError error;

            public SignInState(UserInput userInput, SignInError.ServerError error) {
                super();
                Intrinsics.checkNotNullParameter(userInput, "userInput");
                this.userInput = userInput;
                this.error = error;
            }

            @Override
            public UserInput getUserInput() {
                return userInput;
            }

            @Override
            public boolean equals(Object o) {
                if(this == o) return true;
                if(!(o instanceof SignInState)) return false;
                SignInState it = (SignInState)o;
                if(!Intrinsics.areEqual(this.userInput, it.userInput)) return false;
                // Field-by-field value equality; an instance of another ScreenState subclass is
                // never equal.
                if(!Intrinsics.areEqual(this.error, it.error)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // A null error adds 0; for example, an input hash of 2 with no error gives 62.
                int result = this.userInput.hashCode() * 31;
                return result + (this.error == null ? 0 : this.error.hashCode());
            }

            @Override
            public String toString() {
                return new StringBuilder("SignIn(userInput=").append(userInput).append(", error=").append(error)
                        .append(')').toString();
            }
        }

        public static final class CodeState extends ScreenState {
            public final UserInput userInput;
            public final SignInError.ConnectionError error;
            /**
             * Required: both the constructor and copy reject a null lastState.
             */
            public final ScreenState lastState;

            /**
             * Copies the state; error and last state are taken from the source state when their
             * mask bit is set and from the arguments otherwise.
             */
            public static CodeState copy(
                CodeState state, UserInput userInput,
                SignInError.ConnectionError error, ScreenState lastState, int mask
            ) {
                // Bit 1 keeps the source input. For example, copy(s, in2, null, null, 6) takes in2
                // and keeps s's error and lastState, while mask 7 reproduces s.
                if((mask & 1) != 0) {
                    userInput = state.userInput;
                }
                // Like the input, error and lastState fall back to the arguments when their bit is
                // clear.
                ScreenState newLastState = lastState;
                SignInError.ConnectionError newError = (mask & 2) != 0 ? state.error : error;
                if((mask & 4) != 0) {
                    newLastState = state.lastState;
                }
                Intrinsics.checkNotNullParameter(userInput, "userInput");
                // Without bit 4 in mask, a null lastState argument makes this check throw.
                Intrinsics.checkNotNullParameter(newLastState, "lastState");
                return new CodeState(userInput, newError, newLastState);
            }

            public CodeState(
                UserInput userInput, SignInError.ConnectionError error,
                ScreenState lastState
            ) {
                super();
                Intrinsics.checkNotNullParameter(userInput, "userInput");
                Intrinsics.checkNotNullParameter(lastState, "lastState");
                this.userInput = userInput;
                this.error = error;
                this.lastState = lastState;
            }

            @Override
            public UserInput getUserInput() {
                return userInput;
            }

            @Override
            public boolean equals(Object o) {
                if(this == o) return true;
                if(!(o instanceof CodeState)) return false;
                CodeState it = (CodeState)o;
                if(!Intrinsics.areEqual(this.userInput, it.userInput)) return false;
                if(!Intrinsics.areEqual(this.error, it.error)) return false;
                if(!Intrinsics.areEqual(this.lastState, it.lastState)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                int result = this.userInput.hashCode() * 31;
                // Same 31-based fold as SignInState; an input hash of 1, no error and a lastState
                // hash of 2 give (31 + 0) * 31 + 2 = 963.
                result = (result + (this.error == null ? 0 : this.error.hashCode())) * 31;
                // Hashing recurses into lastState, so a chain of code states hashes through every
                // state it links to.
                return this.lastState.hashCode() + result;
            }

            @Override
            public String toString() {
                return new StringBuilder("Code(userInput=").append(userInput).append(", error=").append(error)
                        .append(", lastState=").append(lastState).append(')').toString();
            }
        }

        public static final class SignUpState extends ScreenState {
            public final UserInput userInput;
            /**
             * An empty set is allowed; a null set is rejected by the constructor.
             */
            public final Set<PhoneError> errors;

            public SignUpState(
                UserInput userInput, Set<? extends PhoneError> errors
            ) {
                super();
                Intrinsics.checkNotNullParameter(userInput, "userInput");
                Intrinsics.checkNotNullParameter(errors, "errors");
                this.userInput = userInput;
                // The set is kept as given, not copied. Equality and hashing follow its contents
                // through Set.equals and Set.hashCode, so element order does not matter.
                this.errors = (Set<PhoneError>)errors;
            }

            @Override
            public UserInput getUserInput() {
                return userInput;
            }

            @Override
            public boolean equals(Object o) {
                if(this == o) return true;
                if(!(o instanceof SignUpState)) return false;
                SignUpState it = (SignUpState)o;
                if(!Intrinsics.areEqual(this.userInput, it.userInput)) return false;
                if(!Intrinsics.areEqual(this.errors, it.errors)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                int result = this.userInput.hashCode() * 31;
                return this.errors.hashCode() + result;
            }

            @Override
            public String toString() {
                return new StringBuilder("SignUp(userInput=").append(userInput).append(", errors=").append(errors)
                        .append(')').toString();
            }
        }
    }

    /**
     * Sign in error type.
     */
    abstract class SignInError {
        /**
         * Neither error class overrides equals, so a state's error matches only the same object;
         * using INSTANCE keeps comparisons consistent.
         */
        public static final class ServerError extends SignInError {
            public static final ServerError INSTANCE = new ServerError();

            public ServerError() {
            }
        }

        public static final class ConnectionError extends SignInError {
            public static final ConnectionError INSTANCE = new ConnectionError();

            public ConnectionError() {
            }
        }
    }
}
