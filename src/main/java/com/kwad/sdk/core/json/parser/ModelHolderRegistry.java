/*
 * Holds one process-wide lookup from a model class to the JsonParser that converts that class to
 * and from JSON. The static initializer fills the map with 124 fixed pairs and then calls
 * registerHolders, which runs fourteen registrar classes in a fixed order. Both steps finish
 * during class initialization, which the JVM completes before getHolder or getHolderMap can return
 * to any thread. Callers look up a parser by the exact model class and then call its parseJson or
 * toJson.
 */
package com.kwad.sdk.core.json.parser;

import com.ksad.annotation.invoker.ForInvoker;
import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.commercial.model.SDKInitMsg;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.commercial.model.WebViewCommercialMsg;
import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.imageloader.ImageLoaderInfo;
import com.kwad.sdk.core.network.HttpRequestInfo;
import com.kwad.sdk.core.network.NetworkStatInfo;
import com.kwad.sdk.core.report.ReportModel;
import com.kwad.sdk.core.request.model.AdRequestModel;
import com.kwad.sdk.core.request.model.RequestContextInfo;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.core.response.base.ResponseModel;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.core.response.model.FeedSlideConf;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.core.threads.ThreadPoolInfo;
import com.kwad.sdk.core.threads.ThreadPoolStats;
import com.kwad.sdk.info.model.ApkInfo;
import com.kwad.sdk.info.model.SceneInfo;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.model.UtilsInfo;

import java.util.HashMap;
import java.util.Map;

/** Maps each model class to the parser that reads and writes it as JSON. */
public final class ModelHolderRegistry {
  /**
   * The field is public and non-final, so any code can replace or change the map, and getHolder
   * reads whichever map the field points to at the time of the call. Keys are exact Class objects:
   * a subclass of a registered model has no entry unless one is put for it.
   */
  public static Map<Class<? extends ResponseModel>, JsonParser> holderMap;

  static {
    // A raw HashMap accepts a null key or value and keeps no order. Putting the same class twice
    // keeps only the last parser.
    holderMap = new HashMap();
    // Each parser instance is created once here and then shared by every lookup of its class.
    holderMap.put(AdMatrixInfo.AggregationCardInfo.class, new AggregationCardInfoParser());
    holderMap.put(AdMatrixInfo.SplashActionBarInfo.class, new SplashActionBarInfoParser());
    holderMap.put(AdStatusInfo.class, new AdStatusInfoParser());
    holderMap.put(AdInfo.AdAggregateInfo.class, new AdAggregateInfoParser());
    // PhotoInfo and its nested PhotoInfo.BaseInfo and PhotoInfo.VideoInfo are separate keys with
    // separate parsers, so registering an outer class never covers its nested types.
    holderMap.put(PhotoInfo.class, new PhotoInfoParser());
    holderMap.put(AdInfo.AdFeedInfo.class, new AdFeedInfoParser());
    holderMap.put(AdStyleInfo.FeedAdInfo.class, new FeedAdInfoParser());
    // AdInfo.AdBaseInfo is keyed apart from AdInfo itself, which is registered further down. The
    // same holds for every nested AdInfo type in this block.
    holderMap.put(AdInfo.AdBaseInfo.class, new AdBaseInfoParser());
    holderMap.put(AdInfo.AdStyleConfInfo.class, new AdStyleConfInfoParser());
    holderMap.put(PageInfo.class, new PageInfoParser());
    holderMap.put(UtilsInfo.class, new UtilsInfoParser());
    holderMap.put(AdInfo.NativeAdInfo.class, new NativeAdInfoParser());
    holderMap.put(AdInfo.AdConversionInfo.DeeplinkItemInfo.class, new DeeplinkItemInfoParser());
    holderMap.put(AdMatrixInfo.RewardWebTaskCloseInfo.class, new RewardWebTaskCloseInfoParser());
    holderMap.put(AdMatrixInfo.AdInteractionInfo.class, new AdInteractionInfoParser());
    holderMap.put(AdInfo.AdShowVideoH5Info.class, new AdShowVideoH5InfoParser());
    holderMap.put(AdStyleInfo.PlayDetailInfo.ActionBarInfo.class, new ActionBarInfoParser());
    holderMap.put(AdInfo.AdMaterialInfo.MaterialFeature.class, new MaterialFeatureParser());
    holderMap.put(AdRequestModel.class, new AdRequestModelParser());
    // StatusInfo and its nested NativeAdStyleControl, SplashAdInfo, SplashStyleControl and
    // NativeAdRequestInfo each get an entry of their own.
    holderMap.put(StatusInfo.class, new StatusInfoParser());
    holderMap.put(AdStyleInfo.PlayEndInfo.class, new PlayEndInfoParser());
    // AdMatrixInfo.FeedInfo, AdInfo.AdFeedInfo and AdStyleInfo.FeedAdInfo are three distinct keys
    // with three parsers. Pick an entry by its enclosing class, not by the similar simple names.
    holderMap.put(AdMatrixInfo.FeedInfo.class, new FeedInfoParser());
    holderMap.put(AdInfo.AdInsertScreenInfo.class, new AdInsertScreenInfoParser());
    holderMap.put(AdMatrixInfo.NeoVideoInfo.class, new NeoVideoInfoParser());
    holderMap.put(AdMatrixInfo.RotateInfo.class, new RotateInfoParser());
    holderMap.put(AdStyleInfo.PlayDetailInfo.PatchAdInfo.class, new PatchAdInfoParser());
    holderMap.put(StatusInfo.NativeAdStyleControl.class, new NativeAdStyleControlParser());
    holderMap.put(AdStyleInfo.PlayDetailInfo.WidgetAdInfo.class, new WidgetAdInfoParser());
    holderMap.put(AdInfo.FullScreenVideoInfo.class, new FullScreenVideoInfoParser());
    holderMap.put(AdMatrixInfo.StyleInfo.class, new StyleInfoParser());
    holderMap.put(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo.class, new LiveReservationPlayEndInfoParser());
    holderMap.put(AdMatrixInfo.BottomBannerInfo.class, new BottomBannerInfoParser());
    holderMap.put(AdStyleInfo.ExtraDisplayInfo.class, new ExtraDisplayInfoParser());
    holderMap.put(TemplateConfig.class, new TemplateConfigParser());
    holderMap.put(HybridLoadMsg.class, new HybridLoadMsgParser());
    holderMap.put(AdInfo.AdSplashInfo.class, new AdSplashInfoParser());
    holderMap.put(TKAdLiveShopItemInfo.class, new TKAdLiveShopItemInfoParser());
    holderMap.put(AdMatrixInfo.SplashSlideInfo.class, new SplashSlideInfoParser());
    holderMap.put(AdTemplate.class, new AdTemplateParser());
    holderMap.put(AdInfo.NativeAdShakeInfo.class, new NativeAdShakeInfoParser());
    holderMap.put(AdInfo.MaterialSize.class, new MaterialSizeParser());
    holderMap.put(AdStyleInfo.PlayEndInfo.AdWebCardInfo.class, new AdWebCardInfoParser());
    holderMap.put(ImageLoaderInfo.class, new ImageLoaderInfoParser());
    holderMap.put(AdInfo.AdRewardInfo.class, new AdRewardInfoParser());
    holderMap.put(AdMatrixInfo.InterstitialCardInfo.class, new InterstitialCardInfoParser());
    holderMap.put(WebCloseStatus.class, new WebCloseStatusParser());
    holderMap.put(AdStyleInfo.AdBrowseInfo.class, new AdBrowseInfoParser());
    holderMap.put(AdInfo.CallBackStrategyInfo.class, new CallBackStrategyInfoParser());
    holderMap.put(AdMatrixInfo.FullScreenInfo.class, new FullScreenInfoParser());
    // AdMatrixInfo itself comes after many of its nested types. The order of puts in this block
    // only matters for a class that is put more than once.
    holderMap.put(AdMatrixInfo.class, new AdMatrixInfoParser());
    holderMap.put(AdStyleInfo.PlayDetailInfo.PatchEcInfo.class, new PatchEcInfoParser());
    // StatusInfo.SplashAdInfo is a different key from AdInfo.AdSplashInfo and
    // AdMatrixInfo.SplashInfo, and each has its own parser.
    holderMap.put(StatusInfo.SplashAdInfo.class, new SplashAdInfoParser());
    holderMap.put(AdInfo.ComplianceInfo.class, new ComplianceInfoParser());
    holderMap.put(WebViewCommercialMsg.class, new WebViewCommercialMsgParser());
    holderMap.put(AdMatrixInfo.ActivityMiddlePageInfo.class, new ActivityMiddlePageInfoParser());
    holderMap.put(SDKInitMsg.class, new SDKInitMsgParser());
    holderMap.put(ReportModel.class, new ReportModelParser());
    holderMap.put(FeedSlideConf.class, new FeedSlideConfParser());
    holderMap.put(ThreadPoolStats.class, new ThreadPoolStatsParser());
    holderMap.put(AdMatrixInfo.EndCardInfo.class, new EndCardInfoParser());
    holderMap.put(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo.class, new EndTopToolBarInfoParser());
    holderMap.put(AdInfo.UnDownloadRegionConf.class, new UnDownloadRegionConfParser());
    holderMap.put(AdMatrixInfo.InstalledActivateInfo.class, new InstalledActivateInfoParser());
    // HttpDnsInfo and its nested HttpDnsInfo.IpInfo, put further down with IpInfoParser, are
    // handled by two different parsers.
    holderMap.put(HttpDnsInfo.class, new HttpDnsInfoParser());
    holderMap.put(AdMatrixInfo.BaseMatrixTemplate.class, new BaseMatrixTemplateParser());
    holderMap.put(AdMatrixInfo.MatrixTemplate.class, new MatrixTemplateParser());
    // The parser name here does not follow the key's simple class name, so search by the key
    // class, not by the parser name, when looking for an entry.
    holderMap.put(PhotoInfo.BaseInfo.class, new PhotoBaseInfoParser());
    holderMap.put(ABParams.class, new ABParamsParser());
    holderMap.put(AdStyleInfo.PlayDetailInfo.DrawAdInfo.class, new DrawAdInfoParser());
    // The name is fully qualified because the imported AdInfo.AdMaterialInfo has the same simple
    // name. This key is the item type nested in com.kwad.sdk.material.model.AdMaterialInfo, not
    // anything under AdInfo.
    holderMap.put(com.kwad.sdk.material.model.AdMaterialInfo.AdMaterialItem.class, new AdMaterialItemParser());
    holderMap.put(CouponInfo.class, new CouponInfoParser());
    holderMap.put(AdMatrixInfo.MatrixTag.class, new MatrixTagParser());
    holderMap.put(StatusInfo.SplashStyleControl.class, new SplashStyleControlParser());
    holderMap.put(AdInfo.AdTrackInfo.class, new AdTrackInfoParser());
    // This key is the nested AdInfo type. The material-model class with the same simple name is
    // registered further down with MaterialInfoParser.
    holderMap.put(AdInfo.AdMaterialInfo.class, new AdMaterialInfoParser());
    holderMap.put(AdProductInfo.class, new AdProductInfoParser());
    holderMap.put(AdInfo.DownloadSafeInfo.class, new DownloadSafeInfoParser());
    holderMap.put(SceneImpl.class, new SceneImplParser());
    holderMap.put(AdMatrixInfo.SplashInfo.class, new SplashInfoParser());
    holderMap.put(AdInfo.class, new AdInfoParser());
    holderMap.put(AdMatrixInfo.DownloadTexts.class, new DownloadTextsParser());
    holderMap.put(AdInfo.AdvertiserInfo.class, new AdvertiserInfoParser());
    holderMap.put(AdInfo.SmallAppJumpInfo.class, new SmallAppJumpInfoParser());
    holderMap.put(AdMatrixInfo.ActionBarInfoNew.class, new ActionBarInfoNewParser());
    holderMap.put(AdMatrixInfo.PreLandingPageTKInfo.class, new PreLandingPageTKInfoParser());
    holderMap.put(NativeAdExtraDataImpl.class, new NativeAdExtraDataImplParser());
    holderMap.put(AdInfo.H5Config.class, new H5ConfigParser());
    holderMap.put(AdMatrixInfo.SplashEndCardTKInfo.class, new SplashEndCardTKInfoParser());
    holderMap.put(AdStyleInfo.ExposeTagInfo.class, new ExposeTagInfoParser());
    holderMap.put(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo.class, new DetailWebCardInfoParser());
    // Routes HttpDnsInfo.IpInfo to IpInfoParser, whose toJson omits a zero weight and a null or
    // empty ip.
    holderMap.put(HttpDnsInfo.IpInfo.class, new IpInfoParser());
    holderMap.put(VideoPlayerStatus.class, new VideoPlayerStatusParser());
    holderMap.put(AdProductInfo.SpikeInfo.class, new SpikeInfoParser());
    holderMap.put(AdStyleInfo.class, new AdStyleInfoParser());
    holderMap.put(AdInfo.CutRuleInfo.class, new CutRuleInfoParser());
    holderMap.put(ApkInfo.class, new ApkInfoParser());
    holderMap.put(AdMatrixInfo.RewardVideoTaskInfo.class, new RewardVideoTaskInfoParser());
    holderMap.put(AdMatrixInfo.RewardVideoInteractInfo.class, new RewardVideoInteractInfoParser());
    holderMap.put(HttpRequestInfo.class, new HttpRequestInfoParser());
    holderMap.put(AdInfo.AdPreloadInfo.class, new AdPreloadInfoParser());
    holderMap.put(NetworkStatInfo.class, new NetworkStatInfoParser());
    holderMap.put(AdInfo.UnDownloadConf.class, new UnDownloadConfParser());
    holderMap.put(AdStyleInfo.PlayDetailInfo.class, new PlayDetailInfoParser());
    holderMap.put(AdMatrixInfo.MerchantLiveReservationInfo.class, new MerchantLiveReservationInfoParser());
    holderMap.put(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo.class, new DetailTopToolBarInfoParser());
    holderMap.put(AdMatrixInfo.TemplateData.class, new TemplateDataParser());
    holderMap.put(AdStyleInfo.PlayDetailInfo.DetailCommonInfo.class, new DetailCommonInfoParser());
    holderMap.put(AdMatrixInfo.CycleAggregateInfo.class, new CycleAggregateInfoParser());
    holderMap.put(AdMatrixInfo.Styles.class, new StylesParser());
    holderMap.put(PhotoInfo.VideoInfo.class, new VideoInfoParser());
    holderMap.put(SplashExtraDataImpl.class, new SplashExtraDataImplParser());
    // This key is the material-model AdMaterialInfo, which maps to MaterialInfoParser, while
    // AdInfo.AdMaterialInfo uses AdMaterialInfoParser. Swapping the two would give each parser a
    // model of a type it was not written for.
    holderMap.put(com.kwad.sdk.material.model.AdMaterialInfo.class, new MaterialInfoParser());
    holderMap.put(StatusInfo.NativeAdRequestInfo.class, new NativeAdRequestInfoParser());
    holderMap.put(AdInfo.PlayableStyleInfo.class, new PlayableStyleInfoParser());
    holderMap.put(WebViewLoadMsg.class, new WebViewLoadMsgParser());
    holderMap.put(AdInfo.AdConversionInfo.class, new AdConversionInfoParser());
    holderMap.put(RequestContextInfo.class, new RequestContextInfoParser());
    holderMap.put(AdLabelImpl.class, new AdLabelImplParser());
    holderMap.put(AdMatrixInfo.RotateDegreeInfo.class, new RotateDegreeInfoParser());
    holderMap.put(AdMatrixInfo.AdDataV2.class, new AdDataV2Parser());
    holderMap.put(URLPackage.class, new URLPackageParser());
    holderMap.put(AdMatrixInfo.ShakeInfo.class, new ShakeInfoParser());
    holderMap.put(ThreadPoolInfo.class, new ThreadPoolInfoParser());
    holderMap.put(SceneInfo.class, new SceneInfoParser());
    // Runs after every fixed put, so a registrar that puts a class already present replaces the
    // fixed parser for that class.
    registerHolders();
  }

  /**
   * Returns the map itself, not a copy, so additions made by a caller are seen by later getHolder
   * calls.
   */
  public static Map<Class<? extends ResponseModel>, JsonParser> getHolderMap() {
    return holderMap;
  }

  /**
   * Returns null when no parser was put for exactly this class, so callers must check the result
   * before calling parseJson or toJson.
   */
  public static JsonParser getHolder(Class<? extends ResponseModel> cls) {
    return holderMap.get(cls);
  }

  /** Invoker target for "registerHolder"; each call adds further parsers to the map. */
  @ForInvoker(methodId = "registerHolder")
  public static void registerHolders() {
    // The fourteen registrar calls run in this fixed order, and if two of them put the same class,
    // the later call's parser stays in the map. Because the method is public, it can also be
    // called again after class initialization, which reruns every registrar against the same map.
    FirstHolderRegistrar.registerHolders();
    SecondHolderRegistrar.registerHolders();
    ThirdHolderRegistrar.registerHolders();
    FourthHolderRegistrar.registerHolders();
    FifthHolderRegistrar.registerHolders();
    SixthHolderRegistrar.registerHolders();
    SeventhHolderRegistrar.registerHolders();
    EighthHolderRegistrar.registerHolders();
    // This call runs between the eighth and ninth numbered registrars, not at the end. Its place
    // in the sequence decides precedence over the later registrars for any class that more than
    // one of them puts.
    ModelHolderRegistrar.registerHolders();
    NinthHolderRegistrar.registerHolders();
    TenthHolderRegistrar.registerHolders();
    EleventhHolderRegistrar.registerHolders();
    TwelfthHolderRegistrar.registerHolders();
    // As the last call, its entries win over all earlier ones, fixed or from a registrar, for any
    // class it also puts.
    ThirteenthHolderRegistrar.registerHolders();
  }
}
