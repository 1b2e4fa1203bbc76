/*
 * Callbacks a parent fragment implements to receive the avatar bottom sheet's choices.
 */
package app.avatar.listener;

public interface AvatarActionListener {

    void onDeleteAvatarClick();

    void onChangeAvatarClick();
}
