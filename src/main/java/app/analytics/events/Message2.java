package app.analytics.events;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.loader.impl.StringDecoder;

public class Message2 extends DefaultMarker {
    @Nullable
    public String channel;

    @Nullable
    public Integer rank;

    @Nullable
    public String description;

    @Nullable
    public String name;

    @Nullable
    public Integer count;

    @Nullable
    public String title;

    @Nullable
    public String origin;

    @Nullable
    public String detail;

    @Nullable
    public String note;

    @Nullable
    public String label;

    @Nullable
    public String footer;

    @Nullable
    public String tag;

    @Nullable
    public String content;

    @Nullable
    public Integer level;

    @Nullable
    public String type;

    @Nullable
    public Integer priority;

    @Nullable
    public Integer version;

    @Nullable
    public Long timestamp;

    @Nullable
    public String referrer;

    @Nullable
    public String campaign;

    @Override
    public int getCode() {
        return 67244405;
    }

    @Override
    @NonNull
    public String eventName() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{});
    }

    @Override
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (tag != null && !tag.isEmpty())
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), tag);
        if (referrer != null && !referrer.isEmpty())
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), referrer);
        if (type != null && !type.isEmpty())
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), type);
        if (note != null && !note.isEmpty())
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), note);
        if (rank != null) bundle.putInt(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), rank);
        if (version != null) bundle.putInt(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), version);
        if (channel != null && !channel.isEmpty())
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), channel);
        if (priority != null) bundle.putInt(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), priority);
        if (campaign != null && !campaign.isEmpty())
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), campaign);
        if (detail != null && !detail.isEmpty())
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), detail);
        if (label != null && !label.isEmpty())
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), label);
        if (footer != null && !footer.isEmpty())
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), footer);
        if (name != null && !name.isEmpty())
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), name);
        if (origin != null && !origin.isEmpty())
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), origin);
        if (level != null) bundle.putInt(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), level);
        if (count != null) bundle.putInt(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), count);
        if (title != null && !title.isEmpty())
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), title);
        if (content != null && !content.isEmpty())
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), content);
        if (subtitle != null && !subtitle.isEmpty())
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), subtitle);
        if (description != null && !description.isEmpty())
            bundle.putString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), description);
        if (timestamp != null) bundle.putLong(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), timestamp);

        return bundle;
    }

    @Nullable
    public String subtitle;

    @NonNull
    public Message2 setTag(@Nullable String code) {
        this.tag = code;
        return this;
    }

    @NonNull
    public Message2 setReferrer(@Nullable String referrer) {
        this.referrer = referrer;
        return this;
    }

    @NonNull
    public Message2 setTimestamp(@Nullable Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @NonNull
    public Message2 setType(@Nullable String type) {
        this.type = type;
        return this;
    }

    @NonNull
    public Message2 setChannel(@Nullable String channel) {
        this.channel = channel;
        return this;
    }

    @NonNull
    public Message2 setDetail(@Nullable String info) {
        this.detail = info;
        return this;
    }

    @NonNull
    public Message2 setFooter(@Nullable String notice) {
        this.footer = notice;
        return this;
    }

    @NonNull
    public Message2 setContent(@Nullable String content) {
        this.content = content;
        return this;
    }

    @NonNull
    public Message2 setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    @NonNull
    public Message2 setDescription(@Nullable String description) {
        this.description = description;
        return this;
    }
}
