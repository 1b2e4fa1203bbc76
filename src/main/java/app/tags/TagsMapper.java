/*
 * Picks either the events or the restaurants tag list from a tags response, chosen by the TagType
 * fixed at construction.
 */
package app.tags;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import tags.model.Tag;
import tags.model.TagType;
import app.tags.response.TagsResponse;

public final class TagsMapper implements Function<TagsResponse, List<Tag>> {

    public final TagType tagType;

    @Override
    public final List<Tag> apply(TagsResponse response) {
        // Any TagType other than these two reaches the default branch and throws
        // NoWhenBranchMatchedException. A null tagType throws before any branch is reached.
        switch (tagType) {
            case EVENTS:
                return response.getEvents();
            case RESTAURANTS:
                return response.getRestaurants();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public TagsMapper(TagType tagType) {
        this.tagType = tagType;
    }
}
