/*
 * Builds the set of package names stored in ProtectedApps.protectedApps. Each invocation returns a
 * fresh mutable HashSet holding 29 entries. The lazy wrapper calls it only once, so changes to the
 * set later affect every reader. Lookups match exact package names only, in constant time, and a
 * name added twice is kept once. To protect another app, add its exact package name to this list.
 */
package app.clean.group;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProtectedAppsFactory extends Lambda implements Function0 {

    public static final ProtectedAppsFactory instance = new ProtectedAppsFactory();

    public ProtectedAppsFactory() {
        super(0);
    }

    @Override // Function0
    public Object invoke() {
        // A HashSet is used so that checking whether a package is protected does not depend on the
        // size of the list.
        HashSet result = new HashSet();
        result.add("com.whatsapp");
        result.add("com.facebook.katana");
        result.add("com.tencent.mm");
        result.add("com.tencent.mobileqq");
        result.add("internal.weak.app.system.garbage");
        result.add("jp.naver.line.android");
        result.add("com.kakao.talk");
        result.add("org.telegram.messenger");
        result.add("com.viber.voip");
        result.add("com.ss.android.ugc.trill");
        result.add("com.zhiliaoapp.musically");
        result.add("com.google.android.youtube");
        result.add("com.airbnb.android");
        result.add("com.google.android.apps.maps");
        result.add("com.hulu.plus");
        result.add("com.instagram.android");
        result.add("com.linkedin.android");
        result.add("com.facebook.orca");
        result.add("com.microsoft.teams");
        result.add("com.netflix.mediaclient");
        result.add("com.pinterest");
        result.add("com.skype.raider");
        result.add("com.snapchat.android");
        result.add("com.spotify.music");
        result.add("com.twitter.android");
        result.add("com.ubercab");
        result.add("us.zoom.videomeetings");
        result.add("com.ss.android.ugc.aweme");
        result.add("com.smile.gifmaker");
        return result;
    }
}
