package is.cysaTro;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.util2.HexUtils;
import is.MivaRex.Digests;

import kotlin.collections.CollectionsKt;

/**
 * 包签名哈希
 */
public final class PackageSignatures {

    public static final PackageSignatures INSTANCE = new PackageSignatures();

    /**
     * 获取包签名的哈希值列表
     */
    public final List<String> getPackageSignatureHashes(Context context, String packageName) {
        int flags;
        if (Build.VERSION.SDK_INT >= 28) {
            flags = PackageManager.GET_SIGNING_CERTIFICATES | PackageManager.GET_SIGNATURES;
        } else {
            flags = PackageManager.GET_SIGNATURES;
        }

        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, flags);
            return collectSignatureHashes(info);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public final String getSignatureHash(PackageInfo info) {
        try {
            Signature[] minSig = null;
            if (info.signatures != null){
                minSig = info.signatures;
            }
            if (minSig != null){
                return HexUtils.toHex(Digests.md5(info.signatures[0].toByteArray()));
            }
        } catch (Exception e) {
        }

        try {
            Signature[] maxSig = null;
            if (Build.VERSION.SDK_INT >= 28) {
                SigningInfo si = info.signingInfo;
                if (((si != null ? si.getApkContentsSigners() : null) != null)){
                    maxSig = info.signingInfo.getApkContentsSigners();
                }
                if (maxSig != null){
                    return HexUtils.toHex(Digests.md5(info.signingInfo.getApkContentsSigners()[0].toByteArray()));
                }
            }
        } catch (Exception e) {
        }

        return null;
    }

    public final List<String> collectSignatureHashes(PackageInfo info) {
        
        Set<String> set = new HashSet<>();

        Signature[] maxSig = null;
        //noinspection ConstantConditions
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo si = info.signingInfo;
            if(((si != null ? si.getApkContentsSigners() : null) != null)){
                maxSig = info.signingInfo.getApkContentsSigners();
            }
            if (maxSig != null){
                for (Signature s : maxSig) {
                    set.add(HexUtils.toHex(Digests.sha1(s.toByteArray())));
                }
            }
        }

        Signature[] minSig = null;
        if (info.signatures != null){
            minSig = info.signatures;
        }
        if (minSig != null){
            for (Signature s : minSig) {
                set.add(HexUtils.toHex(Digests.sha1(s.toByteArray())));
            }
        }
        return CollectionsKt.toList(set);
    }

    /**
     * 系统签名（android 包，或 uid 1000 的首个包）
     */
    public final String getInstallerSignature(Context context){
        List<String> android = getPackageSignatureHashes(context, "android");
        if (!android.isEmpty()){
            return android.get(0);
        }
        try {
            String[] pkgs = null;
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(1000);
            if (((packagesForUid != null ? packagesForUid.length : 0) != 0)){
                pkgs = packagesForUid;
            }
            if (pkgs != null){
                List<String> list2 = getPackageSignatureHashes(context, pkgs[0]);
                if (!list2.isEmpty()) {
                    return list2.get(0);
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 版本号
     */
    public final long getVersionCode(Context context, String pkgName){
        try {
            return Build.VERSION.SDK_INT >= 28 ?
                    context.getPackageManager().getPackageInfo(pkgName, 0).getLongVersionCode()
                    : ((long) context.getPackageManager().getPackageInfo(pkgName, 0).versionCode);
        } catch (Exception e) {
            return 0L;
        }
    }
}
