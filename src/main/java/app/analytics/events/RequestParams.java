package app.analytics.events;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.loader.impl.StringDecoder;

public class RequestParams extends DefaultMarker {

    @Nullable
    public String campaign;
    @Nullable
    public String label;
    @Nullable
    public String referrer;
    @Nullable
    public String version;
    @Nullable
    public String name;
    @Nullable
    public String origin;
    @Nullable
    public String status;
    @Nullable
    public String subtitle;
    @Nullable
    public String tag;
    @Nullable
    public String target;
    @Nullable
    public String title;
    @Nullable
    public String event;
    @Nullable
    public Long timestamp;

    @Override
    public int getCode() {
        return 0;
    }

    @NonNull
    @Override
    public String eventName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public RequestParams setCampaign(@Nullable String campaign) {
        this.campaign = campaign;
        return this;
    }

    public RequestParams setLabel(@Nullable String label) {
        this.label = label;
        return this;
    }

    public RequestParams setReferrer(@Nullable String referrer) {
        this.referrer = referrer;
        return this;
    }

    public RequestParams setVersion(@Nullable String version) {
        this.version = version;
        return this;
    }

    public RequestParams setName(@Nullable String name) {
        this.name = name;
        return this;
    }

    public RequestParams setOrigin(@Nullable String origin) {
        this.origin = origin;
        return this;
    }

    public RequestParams setStatus(@Nullable String status) {
        this.status = status;
        return this;
    }

    public RequestParams setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public RequestParams setTag(@Nullable String tag) {
        this.tag = tag;
        return this;
    }

    public RequestParams setTarget(@Nullable String target) {
        this.target = target;
        return this;
    }

    public RequestParams setTitle(@Nullable String title) {
        this.title = title;
        return this;
    }

    public RequestParams setEvent(@Nullable String event) {
        this.event = event;
        return this;
    }

    public RequestParams setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        String campaign = this.campaign;
        if (campaign != null && !campaign.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.campaign);
        }
        String label = this.label;
        if (label != null && !label.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.label);
        }
        String referrer = this.referrer;
        if (referrer != null && !referrer.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.referrer);
        }
        String version = this.version;
        if (version != null && !version.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.version);
        }
        String name = this.name;
        if (name != null && !name.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.name);
        }
        String origin = this.origin;
        if (origin != null && !origin.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.origin);
        }
        String status = this.status;
        if (status != null && !status.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.status);
        }
        String subtitle = this.subtitle;
        if (subtitle != null && !subtitle.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.subtitle);
        }
        String tag = this.tag;
        if (tag != null && !tag.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.tag);
        }
        String target = this.target;
        if (target != null && !target.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.target);
        }
        String title = this.title;
        if (title != null && !title.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.title);
        }
        String event = this.event;
        if (event != null && !event.isEmpty()) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.event);
        }
        Long timestamp = this.timestamp;
        if (timestamp != null) {
            bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp.longValue());
        }
        return bundle;
    }
}
