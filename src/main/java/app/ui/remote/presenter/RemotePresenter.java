/*
 * Defines the view contract for the remote presenter, extending ItemsView with dispatch for
 * PresenterAction states and showMessage for text. PresenterAction covers four data-free states,
 * each shared through a static instance. It also has ItemsAction, which carries a page of list
 * items and an optional videos item, and ItemsChangedAction, which carries only items.
 */
package app.ui.remote.presenter;

import events.list.items.ListItem;
import app.server.config.PagedList;
import app.feed.state.ItemsView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface RemotePresenter extends ItemsView {

  void dispatch(PresenterAction action);

  void showMessage(String message);

  abstract class PresenterAction {

    /**
     * The marker is ignored, and every subclass passes null.
     */
    public PresenterAction(DefaultConstructorMarker marker) {
    }

    /**
     * The data-free actions do not override equals, so they compare by identity. Use the static
     * instance, because the public constructors can create objects that do not equal it.
     */
    public static final class EmptyAction extends PresenterAction {
      public static final EmptyAction instance = new EmptyAction();

      public EmptyAction() {
        super(null);
      }
    }

    public static final class IdleAction extends PresenterAction {
      public static final IdleAction instance = new IdleAction();

      public IdleAction() {
        super(null);
      }
    }

    public static final class LoadingAction extends PresenterAction {
      public static final LoadingAction instance = new LoadingAction();

      public LoadingAction() {
        super(null);
      }
    }

    public static final class ErrorAction extends PresenterAction {
      public static final ErrorAction instance = new ErrorAction();

      public ErrorAction() {
        super(null);
      }
    }

    public static final class ItemsAction extends PresenterAction {

      public final PagedList<ListItem> items;
      public final ListItem videos;
      /** The same item as videos. */
      public final ListItem selectedItem;

      // Default-argument constructor: videos is always left null.
      public ItemsAction(PagedList items, ListItem videos, int i2) {
        // The int argument is ignored, and selectedItem is null as well.
        super(null);
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.videos = null;
        this.selectedItem = null;
      }

      public ItemsAction(PagedList<ListItem> items, ListItem videos) {
        super(null);
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.videos = videos;
        this.selectedItem = videos;
      }

      /**
       * Equality and hashCode use items and videos. selectedItem is left out, but it always equals
       * videos, so the results agree. Example: items with hash 5 and null videos give a hashCode
       * of 155.
       */
      @Override
      public boolean equals(Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof ItemsAction)) {
          return false;
        }
        final ItemsAction eventsAction = (ItemsAction) other;
        if (!Intrinsics.areEqual(this.items, eventsAction.items))
          return false;
        if (!Intrinsics.areEqual(this.videos, eventsAction.videos))
          return false;
        return true;
      }

      @Override
      public int hashCode() {
        return this.items.hashCode() * 31 + (this.videos == null ? 0 : this.videos.hashCode());
      }

      @Override
      public String toString() {
        return "Remote(items=" +
            this.items +
            ", videos=" +
            this.videos +
            ')';
      }
    }

    /**
     * There is no equals override, so two instances holding the same items are not equal.
     */
    public static final class ItemsChangedAction extends PresenterAction {
      public final PagedList<ListItem> items;

      public ItemsChangedAction(PagedList<ListItem> items) {
        super(null);
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
      }
    }
  }
}
