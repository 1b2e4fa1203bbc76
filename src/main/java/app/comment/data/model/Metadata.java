package app.comment.data.model;

/**
 * The user part of a cached review row (comment_item columns userId, name, surname, phone,
 * avatar); any of them may be missing.
 */
public final class Metadata {
    public final long userId;
    public final String name;
    public final String surname;
    public final String phone;
    /**
     * userId is a primitive, so only the other four fields can be missing. The avatar array is
     * kept as passed, not copied.
     */
    public final byte[] avatar;

    public Metadata(long userId, String name, String surname, String phone, byte[] avatar) {
        this.userId = userId;
        this.name = name;
        this.surname = surname;
        this.phone = phone;
        this.avatar = avatar;
    }
}
