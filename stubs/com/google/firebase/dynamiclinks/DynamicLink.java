// Stand-in for firebase-dynamic-links DynamicLink and its builders (not served). The long link is
// built locally as <domainUriPrefix>?link=<link>; with no shortening service left, the "short"
// link is that long link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {
    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class Builder {
        private String domainUriPrefix;
        private Uri link;
        private Uri longLink;

        public String getDomainUriPrefix() {
            return domainUriPrefix;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Uri getLink() {
            return link;
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Uri getLongLink() {
            return longLink;
        }

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public DynamicLink buildDynamicLink() {
            if (longLink != null || domainUriPrefix == null) {
                return new DynamicLink(longLink != null ? longLink : link);
            }
            return new DynamicLink(Uri.parse(domainUriPrefix).buildUpon()
                    .appendQueryParameter("link", String.valueOf(link)).build());
        }

        /**
         * The suffix option is ignored here; the real builder uses it to choose the short link's
         * path style.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink(int suffix) {
            final Uri uri = buildDynamicLink().getUri();
            return Tasks.forResult(new ShortDynamicLink() {
                @Override
                public Uri getShortLink() {
                    return uri;
                }
            });
        }
    }

    public static final class AndroidParameters {
        public static final class Builder {
        }
    }

    public static final class IosParameters {
        public static final class Builder {
            /**
             * The id is dropped here; the real builder adds it to the link for users without the
             * app.
             */
            public Builder setAppStoreId(String appStoreId) {
                return this;
            }
        }
    }
}
