/*
 * Stand-in for io.branch.referral.util.LinkProperties (Branch SDK): the SDK is not served here.
 * Members: only those the app and the Branch stand-ins call.
 */
package io.branch.referral.util;

import java.util.ArrayList;
import java.util.HashMap;

/** How a link is made: its tags, feature, alias, channel, stage, campaign and control parameters. */
public class LinkProperties {
    private final ArrayList<String> tags = new ArrayList<>();
    private final HashMap<String, String> controlParams = new HashMap<>();
    private String feature;
    private String alias;
    private String channel;
    private String stage;
    private String campaign;

    /** A key of the link's data; a null value takes the key out of it. */
    public LinkProperties addControlParameter(String key, String value) {
        controlParams.put(key, value);
        return this;
    }

    public LinkProperties addTag(String tag) {
        tags.add(tag);
        return this;
    }

    public LinkProperties setFeature(String feature) {
        this.feature = feature;
        return this;
    }

    public LinkProperties setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public LinkProperties setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public LinkProperties setStage(String stage) {
        this.stage = stage;
        return this;
    }

    public LinkProperties setCampaign(String campaign) {
        this.campaign = campaign;
        return this;
    }

    public HashMap<String, String> getControlParams() {
        return controlParams;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public String getFeature() {
        return feature;
    }

    public String getAlias() {
        return alias;
    }

    public String getChannel() {
        return channel;
    }

    public String getStage() {
        return stage;
    }

    public String getCampaign() {
        return campaign;
    }
}
