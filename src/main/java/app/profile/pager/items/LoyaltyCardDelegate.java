/*
 * Shows the profile's loyalty card row for ScreenState.UserQrState items: name, points, status,
 * avatar and a QR code. The delegate holds two callbacks, and the view holder's click listeners
 * are handed the delegate itself. Each holder reads two boolean resources once, when it is built,
 * and both of them steer every bind. A bind picks a dark or light palette and draws the QR code
 * only when the card is enabled. It then maps the loyalty state onto the reload icon, the loading
 * indicators and how faded the QR code is.
 */
package app.profile.pager.items;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import net.glxn.qrgen.android.QRCode;

import app.bookings.presentation.ProfileContract;
import app.bookings.presentation.ProfileContract.LoyaltyState;
import app.recycler.delegate.AdapterDelegate;
import app.recycler.delegate.DelegateViewHolder;
import app.restaurant.state.ScreenState;
import app.user.model.LoyaltyCard;
import app.user.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import su.ralrotro.android.R;

public final class LoyaltyCardDelegate extends AdapterDelegate {
    /**
     * These callbacks are public so the listeners, which receive this delegate, can reach them:
     * the card tap for the container and the reload for the reload icon.
     */
    public final Function0<Unit> onCardClicked;
    public final Function0<Unit> reloadLoyaltyCard;

    @Override
    public boolean isForViewType(int position, Object data) {
        return data instanceof ScreenState.UserQrState;
    }

    public LoyaltyCardDelegate(Function0<Unit> onCardClicked, Function0<Unit> reloadLoyaltyCard) {
        this.onCardClicked = onCardClicked;
        this.reloadLoyaltyCard = reloadLoyaltyCard;
    }

    @Override
    public DelegateViewHolder<ScreenState> onCreateViewHolder(ViewGroup parent) {
        return new LoyaltyCardViewHolder(inflate(parent, R.layout.item_profile_my_card));
    }

    public final class LoyaltyCardViewHolder extends DelegateViewHolder<ScreenState> {

        public final View containerView;

        /**
         * When true, the dark VIP palette is used whatever the user's status is.
         */
        public final boolean alwaysDark;

        /**
         * Gates the card click listener, the points text, the code text and the QR code together.
         */
        public final boolean enabled;

        public LoyaltyCardViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
            // Both resources are read per holder, not per bind, so a bind always uses the values
            // from when the holder was created.
            alwaysDark = getContext().getResources().getBoolean(R.bool.loyalty_card_always_dark);
            enabled = getContext().getResources().getBoolean(R.bool.loyalty_card_enabled);

            // A disabled card gets no container listener. The reload icon always gets its
            // listener, and bind's visibility rules decide whether it can be tapped.
            if (enabled) {
                containerView.setOnClickListener(new ActionClickListener(LoyaltyCardDelegate.this));
            }

            ((AppCompatImageView) containerView.findViewById(R.id.reloadQrCodeImageView))
                    .setOnClickListener(new AltActionClickListener(LoyaltyCardDelegate.this));
        }

        @Override
        public void bind(Object data) {
            ScreenState.UserQrState item = (ScreenState.UserQrState) data;
            User user = item.user;
            ProfileContract.LoyaltyState qrCodeState = item.qrCodeState;
            // Only LoyaltyLoaded carries a card. For any other state loyaltyCard stays null, and
            // the QR code falls back to the card number.
            LoyaltyState.LoyaltyLoaded card =
                    qrCodeState instanceof LoyaltyState.LoyaltyLoaded ?
                            (LoyaltyState.LoyaltyLoaded) qrCodeState : null;
            LoyaltyCard loyaltyCard = card == null ? null : card.loyaltyCard;

            // The match ignores case, so "VIP" or "Vip" gives true. A null status gives false
            // unless alwaysDark is set.
            boolean isStatusVip = alwaysDark || "vip"
                    .equals(user.getStatus() == null ? null : user.getStatus().toLowerCase());

            ((AppCompatTextView) containerView.findViewById(R.id.pointTextView)).setText(
                    getContext().getResources().getQuantityString(R.plurals.points,
                            user.getPoints() == null ? 0 : user.getPoints(),
                            user.getPoints() == null ? 0 : user.getPoints()));
            ((AppCompatTextView) containerView.findViewById(R.id.nameTextView)).setText(
                    user.getFirstName() + " " + user.getLastName());
            ((AppCompatTextView) containerView.findViewById(R.id.statusTextView)).setText(
                    user.getStatus());

            // One colour tints the logo, the three texts and the QR foreground, so the code always
            // matches the palette.
            int textColor = ContextCompat.getColor(getContext(), isStatusVip ? R.color.white : R.color.black);
            Drawable background = getContext().getDrawable(
                    isStatusVip ? R.drawable.bg_rounded_profile_status_vip : R.drawable.bg_rounded_profile_status);
            Drawable gradient = getContext().getDrawable(
                    isStatusVip ? R.drawable.gradient_profile_card_dark : R.drawable.gradient_profile_card_light);

            androidx.core.widget.ImageViewCompat.setImageTintList((ImageView) containerView.findViewById(R.id.logoImageView),
                    ColorStateList.valueOf(textColor));
            ((AppCompatTextView) containerView.findViewById(R.id.pointTextView)).setTextColor(
                    textColor);
            ((AppCompatTextView) containerView.findViewById(R.id.nameTextView)).setTextColor(
                    textColor);
            ((AppCompatTextView) containerView.findViewById(R.id.statusTextView)).setTextColor(
                    textColor);
            ((AppCompatTextView) containerView.findViewById(R.id.statusTextView)).setBackground(
                    background);
            ((AppCompatImageView) containerView.findViewById(R.id.backgroundImageView)).setImageDrawable(
                    gradient);

            // GONE rather than INVISIBLE, so the hidden points text takes up no space.
            containerView.findViewById(R.id.pointTextView).setVisibility(
                    enabled ? View.VISIBLE : View.GONE);

            // The selected state follows the VIP flag, so any state-based styling on the code text
            // switches with the palette.
            if (enabled) {
                ((AppCompatTextView) containerView.findViewById(R.id.codeTextView)).setSelected(
                        isStatusVip);
                ((AppCompatTextView) containerView.findViewById(R.id.codeTextView)).setText(
                        user.getCardNumber());
                // The loyalty code is preferred; the card number is used when it is missing
                String code = loyaltyCard == null ? null : loyaltyCard.code;
                // An empty code counts as missing, just like null.
                code = TextUtils.isEmpty(code) ? null : code;
                // For example, code "" and card number "123" encode "123". If both are null, the
                // QR code is built from the empty string.
                code = code != null ? code : user.getCardNumber();
                // The same pixel size is used for width and height, which gives a square bitmap.
                int size = getContext().getResources().getDimensionPixelSize(R.dimen.profile_card_qr_size);
                // Off color is fully transparent
                Bitmap qrCode = QRCode.from(code == null ? "" : code)
                        .withColor(textColor, 0xFFFFFF)
                        .withSize(size, size)
                        .bitmap();
                ((AppCompatImageView) containerView.findViewById(R.id.qrCodeImageView)).setImageBitmap(
                        qrCode);
            }

            // Disabling hides the code and QR views, but the bitmap from an earlier bind is not
            // cleared.
            containerView.findViewById(R.id.codeTextView).setVisibility(enabled ? View.VISIBLE : View.GONE);
            containerView.findViewById(R.id.qrCodeImageView).setVisibility(enabled ? View.VISIBLE : View.GONE);

            // The avatar is reloaded on every bind and cropped to a circle.
            Glide.with(getContext())
                    .load(user.getAvatar())
                    .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                    .into((ImageView) containerView.findViewById(R.id.avatarImageView));
            Glide.with(getContext())
                    .load(R.drawable.gradient_profile_card_left)
                    .into((ImageView) containerView.findViewById(R.id.gradientImageView));

            // The reload icon shows only for LoyaltyEmpty, and the fab and progress show only for
            // LoyaltyLoading. LoyaltyLoaded or any other state hides all three.
            containerView.findViewById(R.id.reloadQrCodeImageView).setVisibility(
                    qrCodeState instanceof LoyaltyState.LoyaltyEmpty ? View.VISIBLE : View.GONE);
            containerView.findViewById(R.id.loadingQrCodeFab).setVisibility(
                    qrCodeState instanceof LoyaltyState.LoyaltyLoading ? View.VISIBLE : View.GONE);
            containerView.findViewById(R.id.loadingQrCodeProgress).setVisibility(
                    qrCodeState instanceof LoyaltyState.LoyaltyLoading ? View.VISIBLE : View.GONE);
            AppCompatImageView qrCodeImageView =
                    (AppCompatImageView) containerView.findViewById(R.id.qrCodeImageView);
            // This reads the visibilities set just above, so it must stay after them. While
            // reloading or loading, the QR code fades to 0.1 alpha; otherwise it is fully opaque.
            qrCodeImageView.setAlpha(containerView.findViewById(R.id.reloadQrCodeImageView).getVisibility() == View.VISIBLE ||
                    containerView.findViewById(R.id.loadingQrCodeFab).getVisibility() == View.VISIBLE
                    ? 0.1f : 1f);
        }

    }

}
