/*
 * Describes how one list or page fragment loads and shows its data: its type, key, title, paging
 * limits and cache, refresh and offline flags. The model is built through Builder, and the
 * Companion factory methods preset common mixes of flags (list, grid, full, simple) before callers
 * adjust single fields with the chained setters. build() copies every builder field into a new
 * model. The model then travels inside a Bundle or Parcel: writeToParcel and the Parcel
 * constructor move the same fields in the same order, and the Creator rebuilds it on the receiving
 * side.
 */
package app.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentConfigModel implements Parcelable {
    public int type;
    public boolean allowLoadMore;
    public boolean allowRefresh;
    public boolean allowReadCache;
    public boolean alwaysUpdateWhenOnline;
    /**
     * Defaults to true, and neither the Builder nor the Parcel constructor touches it, so every
     * model starts enabled, including one rebuilt from a Parcel; only setEnabled changes it.
     */
    public boolean enabled = true;
    public boolean getFromCacheWhenNoData;
    public boolean offlineData;
    public boolean showWhenNoData;
    public boolean isTab;
    public int currentPage;
    public int maxPage;
    public int numberItemPerPage;
    public String key;
    public String subtitle;
    public String title;
    /** Child pages (the history lists): a toolbar, a back button, the tag of the page it covers. Not parcelled. */
    public boolean toolbar;
    public boolean back;
    public String parentTag;
    public static final Creator CREATOR = new Creator(null);

    public FragmentConfigModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (key, currentPage, title,
     * subtitle, type, four flags, two ints, four flags); the Parcel carries no field names, so any
     * change to one method's order must be mirrored in the other or later values are read into the
     * wrong fields.
     */
    public FragmentConfigModel(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.key = parcel.readString();
        this.currentPage = parcel.readInt();
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.type = parcel.readInt();
        this.allowLoadMore = parcel.readByte() != 0;
        this.showWhenNoData = parcel.readByte() != 0;
        this.allowRefresh = parcel.readByte() != 0;
        this.isTab = parcel.readByte() != 0;
        this.numberItemPerPage = parcel.readInt();
        this.maxPage = parcel.readInt();
        this.allowReadCache = parcel.readByte() != 0;
        this.offlineData = parcel.readByte() != 0;
        this.getFromCacheWhenNoData = parcel.readByte() != 0;
        this.alwaysUpdateWhenOnline = parcel.readByte() != 0;
    }

    /**
     * Copies each builder field once, at build time, so changing the builder after build() leaves
     * already built models unchanged.
     */
    public FragmentConfigModel(Builder builder) {
        this();
        this.key = builder.getKey();
        this.toolbar = builder.toolbar;
        this.back = builder.back;
        this.parentTag = builder.parentTag;
        this.currentPage = builder.getCurrentPage();
        this.title = builder.getTitle();
        this.subtitle = builder.getSubtitle();
        this.type = builder.getType();
        this.allowLoadMore = builder.isAllowLoadMore();
        this.showWhenNoData = builder.isShowWhenNoData();
        this.allowRefresh = builder.isAllowRefresh();
        this.isTab = builder.isTab();
        this.numberItemPerPage = builder.getNumberItemPerPage();
        this.maxPage = builder.getMaxPage();
        this.allowReadCache = builder.isAllowReadCache();
        this.offlineData = builder.isOfflineData();
        this.getFromCacheWhenNoData = builder.isGetFromCacheWhenNoData();
        this.alwaysUpdateWhenOnline = builder.isAlwaysUpdateWhenOnline();
    }

    public FragmentConfigModel(Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which fits since only strings, ints and
        // bytes are written.
        return 0;
    }

    public final int getMaxPage() {
        return this.maxPage;
    }

    public final int getNumberItemPerPage() {
        return this.numberItemPerPage;
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isAllowLoadMore() {
        return this.allowLoadMore;
    }

    public final boolean isAllowReadCache() {
        return this.allowReadCache;
    }

    public final boolean isAllowRefresh() {
        return this.allowRefresh;
    }

    public final boolean isAlwaysUpdateWhenOnline() {
        return this.alwaysUpdateWhenOnline;
    }

    public final boolean isGetFromCacheWhenNoData() {
        return this.getFromCacheWhenNoData;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isOfflineData() {
        return this.offlineData;
    }

    public final boolean isShowWhenNoData() {
        return this.showWhenNoData;
    }

    public final boolean isTab() {
        return this.isTab;
    }

    public final void setEnabled( boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        // Prints the type, the paging numbers and the behaviour flags only; key, title, subtitle,
        // currentPage, enabled and the child-page fields are left out.
        StringBuilder sb = new StringBuilder();
        sb.append("YPYFragmentConfigModel{");
        sb.append("type=");
        sb.append(this.type);
        sb.append(", isAllowLoadMore=");
        sb.append(this.allowLoadMore);
        sb.append(", isShowWhenNoData=");
        sb.append(this.showWhenNoData);
        sb.append(", isAllowRefresh=");
        sb.append(this.allowRefresh);
        sb.append(", isTab=");
        sb.append(this.isTab);
        sb.append(", numberItemPerPage=");
        sb.append(this.numberItemPerPage);
        sb.append(", maxPage=");
        sb.append(this.maxPage);
        sb.append(", isAllowReadCache=");
        sb.append(this.allowReadCache);
        sb.append(", isOfflineData=");
        sb.append(this.offlineData);
        sb.append(", isGetFromCacheWhenNoData=");
        sb.append(this.getFromCacheWhenNoData);
        sb.append(", isAlwaysUpdateWhenOnline=");
        sb.append(this.alwaysUpdateWhenOnline);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel,  int flag) {
        // Booleans are written as one byte each (1 or 0), and the Parcel constructor turns any
        // non-zero byte back into true; a field added here must also be read at the same position
        // there.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.key);
        parcel.writeInt(this.currentPage);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeInt(this.type);
        parcel.writeByte((byte) (this.allowLoadMore ? 1 : 0));
        parcel.writeByte((byte) (this.showWhenNoData ? 1 : 0));
        parcel.writeByte((byte) (this.allowRefresh ? 1 : 0));
        parcel.writeByte((byte) (this.isTab ? 1 : 0));
        parcel.writeInt(this.numberItemPerPage);
        parcel.writeInt(this.maxPage);
        parcel.writeByte((byte) (this.allowReadCache ? 1 : 0));
        parcel.writeByte((byte) (this.offlineData ? 1 : 0));
        parcel.writeByte((byte) (this.getFromCacheWhenNoData ? 1 : 0));
        parcel.writeByte((byte) (this.alwaysUpdateWhenOnline ? 1 : 0));
    }

    public static final class Builder {
        public static final Companion Companion = new Companion(null);
        /**
         * Minus one marks a type that was never set; newBuilder and every Companion factory call
         * setType, so only a builder made directly through a constructor keeps it.
         */
        public int type = -1;
        public boolean allowLoadMore;
        /**
         * Refresh starts on for builders made through the two-argument constructor; only the
         * five-argument constructor or setAllowRefresh can turn it off.
         */
        public boolean allowRefresh = true;
        public boolean allowReadCache;
        public boolean alwaysUpdateWhenOnline;
        public boolean getFromCacheWhenNoData;
        public boolean offlineData;
        public boolean showWhenNoData;
        public boolean isTab;
        public int currentPage;
        public int maxPage;
        public int numberItemPerPage;
        public String key;
        public String subtitle;
        public String title;
        public boolean toolbar;
        public boolean back;
        public String parentTag;


        /**
         * Sets only offlineData and isTab; cache reading and load more stay off, and maxPage and
         * numberItemPerPage stay 0.
         */
        public Builder(boolean offlineData, boolean isTab) {
            this.offlineData = offlineData;
            this.isTab = isTab;
        }

        public Builder(boolean offlineData, boolean isTab, DefaultConstructorMarker marker) {
            this(offlineData, isTab);
        }


        /**
         * Paging limits are filled in only when load more is on. For example, createListType
         * passes allowLoadMore true and gets maxPage 10 with 21 items per page, while
         * createGridType passes false and keeps both at 0 until setMaxPage or setNumberItemPerPage
         * is called.
         */
        public Builder(boolean allowReadCache, boolean getFromCacheWhenNoData, boolean allowRefresh, boolean allowLoadMore, boolean isTab) {
            this.allowReadCache = allowReadCache;
            this.getFromCacheWhenNoData = getFromCacheWhenNoData;
            this.allowRefresh = allowRefresh;
            this.isTab = isTab;
            this.allowLoadMore = allowLoadMore;
            if (allowLoadMore) {
                this.maxPage = 10;
                this.numberItemPerPage = 21;
            }
        }

        public Builder(boolean allowReadCache, boolean getFromCacheWhenNoData, boolean allowRefresh, boolean allowLoadMore, boolean isTab, DefaultConstructorMarker marker) {
            this(allowReadCache, getFromCacheWhenNoData, allowRefresh, allowLoadMore, isTab);
        }

        public final FragmentConfigModel build() {
            // Each call makes a new model, so one builder can produce several independent models.
            return new FragmentConfigModel(this, null);
        }

        public final int getMaxPage() {
            return this.maxPage;
        }

        public final int getNumberItemPerPage() {
            return this.numberItemPerPage;
        }

        public final int getCurrentPage() {
            return this.currentPage;
        }

        public final String getKey() {
            return this.key;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final String getTitle() {
            return this.title;
        }

        public final int getType() {
            return this.type;
        }

        public final boolean isAllowLoadMore() {
            return this.allowLoadMore;
        }

        public final boolean isAllowReadCache() {
            return this.allowReadCache;
        }

        public final boolean isAllowRefresh() {
            return this.allowRefresh;
        }

        public final boolean isAlwaysUpdateWhenOnline() {
            return this.alwaysUpdateWhenOnline;
        }

        public final boolean isGetFromCacheWhenNoData() {
            return this.getFromCacheWhenNoData;
        }

        public final boolean isOfflineData() {
            return this.offlineData;
        }

        public final boolean isShowWhenNoData() {
            return this.showWhenNoData;
        }

        public final boolean isTab() {
            return this.isTab;
        }

        /** A plain page of the given type (refresh on; no cache, no load more). */
        public static Builder newBuilder(int type) {
            return new Builder(false, false).setType(type);
        }

        public final Builder toolbar(boolean toolbar) {
            this.toolbar = toolbar;
            return this;
        }

        public final Builder back(boolean back) {
            this.back = back;
            return this;
        }

        public final Builder parentTag(String parentTag) {
            this.parentTag = parentTag;
            return this;
        }

        public final Builder setAllowLoadMore( boolean allowLoadMore) {
            this.allowLoadMore = allowLoadMore;
            return this;
        }

        public final Builder setAllowRefresh( boolean allowRefresh) {
            this.allowRefresh = allowRefresh;
            return this;
        }

        public final Builder setAlwaysUpdateWhenOnline( boolean alwaysUpdateWhenOnline) {
            this.alwaysUpdateWhenOnline = alwaysUpdateWhenOnline;
            return this;
        }

        public final Builder setGetFromCacheWhenNoData( boolean getFromCacheWhenNoData) {
            this.getFromCacheWhenNoData = getFromCacheWhenNoData;
            return this;
        }

        public final Builder setNumberItemPerPage(int numberItemPerPage) {
            this.numberItemPerPage = numberItemPerPage;
            return this;
        }

        public final Builder setMaxPage(int maxPage) {
            this.maxPage = maxPage;
            return this;
        }

        public final Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public final Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public final Builder setTitle(String title) {
            // This is the only setter that refuses null: a null title throws at once, while key,
            // subtitle and parentTag accept null.
            Intrinsics.checkNotNullParameter(title, "title");
            this.title = title;
            return this;
        }

        public final Builder setShowWhenNoData(boolean showWhenNoData) {
            this.showWhenNoData = showWhenNoData;
            return this;
        }

        public final Builder setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * The same builders for Kotlin callers, which cannot reach the Companion field by name.
         */
        public static Builder forType(int type) {
            return Companion.createListType(type);
        }

        public static Builder forGridType(int type) {
            return Companion.createGridType(type);
        }

        public static Builder forSimpleType(int type) {
            return Companion.createSimpleType(type);
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final Builder createListType(int type) {
                // List preset: cache reading, cache fallback when empty, refresh and load more are
                // all on, not a tab, so it also gets the 10-page, 21-item limits.
                Builder pagerModel = new Builder(true, true, true, true, false, null).setType(type);
                return pagerModel;
            }

            public final Builder createGridType(int type) {
                // Grid preset: the same cache and refresh flags as the list, but load more is off,
                // so maxPage and numberItemPerPage stay 0.
                Builder pagerModel = new Builder(true, true, true, false, false, null).setType(type);
                return pagerModel;
            }

            public final Builder createFullType(int type) {
                // Full preset: like the list preset (load more, 10 pages of 21 items) but marked
                // as a tab.
                Builder pagerModel = new Builder(true, true, true, true, true, null).setType(type);
                return pagerModel;
            }

            public final Builder createSimpleType(int type) {
                // Simple preset: the two-argument constructor marks it offline and a tab, keeps
                // the default refresh, and leaves cache and load more off.
                Builder pagerModel = new Builder(true, true, null).setType(type);
                return pagerModel;
            }
        }
    }

    public static final class Creator implements Parcelable.Creator<FragmentConfigModel> {
        public Creator() {
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public FragmentConfigModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Delegates to the Parcel constructor, so the read order kept there applies here too.
            FragmentConfigModel pagerModel = new FragmentConfigModel(parcel);
            return pagerModel;
        }

        @Override
        public FragmentConfigModel[] newArray(int size) {
            return new FragmentConfigModel[size];
        }
    }
}
