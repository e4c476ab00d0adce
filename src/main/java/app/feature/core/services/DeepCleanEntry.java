package app.feature.core.services;

import android.content.Context;
import android.content.Intent;

import app.feature.api.PlaceholderThree;

import defPackage.SummaryActivity;

import sdk.core.AppContextHolder;

/**
 * The deep-cleaning entry of the home page: {@link #release()} opens {@link SummaryActivity} (the
 * storage summary that leads to the deep scan). The call carries no context, so the screen starts
 * from the application's, in a new task.
 */
public final class DeepCleanEntry implements PlaceholderThree {
    public static final DeepCleanEntry INSTANCE = new DeepCleanEntry();

    @Override
    public void init() {
    }

    @Override
    public void release() {
        Context context = AppContextHolder.getContext();
        Intent intent = new Intent(context, SummaryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void clear() {
    }
}
