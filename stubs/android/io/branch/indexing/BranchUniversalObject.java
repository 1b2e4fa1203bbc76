/*
 * Stand-in for io.branch.indexing.BranchUniversalObject (Branch SDK): the SDK is not served here.
 * Describes the shared content; generateShortUrl asks the Branch stand-in for a link to it, made
 * from local state without any network. Members: only those the app calls.
 */
package io.branch.indexing;

import android.content.Context;
import android.text.TextUtils;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class BranchUniversalObject {
    private String canonicalIdentifier;
    private String title;
    private String description;
    private String imageUrl;

    public BranchUniversalObject setCanonicalIdentifier(String canonicalIdentifier) {
        this.canonicalIdentifier = canonicalIdentifier;
        return this;
    }

    public BranchUniversalObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public BranchUniversalObject setContentDescription(String description) {
        this.description = description;
        return this;
    }

    public BranchUniversalObject setContentImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public String getCanonicalIdentifier() {
        return canonicalIdentifier;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Makes a link to this content with the link properties and hands it to the callback: at once
     * when the same link was made before, else once the Branch session is open. Without a Branch
     * instance the callback gets an error.
     */
    public void generateShortUrl(Context context, LinkProperties linkProperties, Branch.BranchLinkCreateListener callback) {
        Branch branch = Branch.getInstance();
        if (branch == null) {
            if (callback != null) {
                callback.onLinkCreate(null, new BranchError("Trouble creating a URL. session has not been initialized",
                        BranchError.ERR_BRANCH_NOT_INSTANTIATED));
            }
            return;
        }
        branch.generateShortLink(linkData(linkProperties), linkProperties, callback);
    }

    /**
     * The link's data: the content's fields, then the control parameters (a same-named control
     * parameter wins, a null one removes the key), then "source".
     */
    private JSONObject linkData(LinkProperties linkProperties) {
        JSONObject data = new JSONObject();
        try {
            putIfNotEmpty(data, "$canonical_identifier", canonicalIdentifier);
            putIfNotEmpty(data, "$og_title", title);
            putIfNotEmpty(data, "$og_description", description);
            putIfNotEmpty(data, "$og_image_url", imageUrl);
            for (Map.Entry<String, String> entry : linkProperties.getControlParams().entrySet()) {
                data.put(entry.getKey(), entry.getValue());
            }
            data.put("source", "android");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return data;
    }

    private static void putIfNotEmpty(JSONObject data, String key, String value) throws JSONException {
        if (!TextUtils.isEmpty(value)) {
            data.put(key, value);
        }
    }
}
