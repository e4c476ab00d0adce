/*
 * Turns a crash Throwable, a session and device and app details into org.json objects for an error
 * report. buildCrashJson is the main entry point. It calls buildStackArray to turn the exception
 * chain into exception entries, and buildStackTrace to add the crashing thread. Both build stacks
 * through putListInfo, which fills each frame with putDetailInfo. Every key is produced by
 * StringDecoder.decode. buildCrashJson also stores a new EventId in the static sdkInfo, which
 * buildSdkInfoJson reads later. Most builders log a JSONException and return null rather than
 * throw it.
 */
package cn.jiguang.crash;

import android.content.Context;

import ad.loader.impl.StringDecoder;

import cn.jiguang.crypto.DeviceTokens;
import cn.jiguang.device.DeviceInfo;
import cn.jiguang.internal.ActionManager;
import cn.jiguang.log.JLogger;
import cn.jiguang.report.EventId;
import cn.jiguang.report.ExceptionInfo;
import cn.jiguang.report.Mechanism;
import cn.jiguang.report.Session;
import cn.jiguang.report.StackFrame;
import cn.jiguang.report.StackTrace;
import cn.jiguang.report.ThreadInfo;
import cn.jiguang.sdk.Constants;
import cn.jiguang.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ErrorReportBuilder
  {
    /**
     * Holds the event id from the most recent buildCrashJson call that had exception entries. It
     * stays null until then, and buildSdkInfoJson(true) only includes an id once it is set.
     */
    public static EventId sdkInfo;

    /**
     * Produces thread data only when the throwable is a MechanismException, and only for the
     * thread stored on it. Any other throwable, an empty thread list, or threads whose entries all
     * end up empty give null. Each ThreadInfo becomes an object holding only its non-null fields,
     * with its stack added through putListInfo.
     */
    public static org.json.JSONArray buildStackTrace(Throwable th)
    {
            try
            {
                if (th instanceof MechanismException)
                {
                    MechanismException exception = (MechanismException) th;
                    StackTraceFactory stackTraceFactory = new StackTraceFactory();
                    ThreadInfoFactory threadFactory = new ThreadInfoFactory(stackTraceFactory);
                    // The factory is asked about exactly one thread id, so at most the crashing
                    // thread is reported.
                    List<Long> arrayList = new ArrayList<>();
                    arrayList.add(exception.getThread().getId());
                    List<ThreadInfo> threads = threadFactory.getThreads(arrayList);
                    if (threads != null && threads.size() > 0)
                    {
                        JSONArray jSONArray = new JSONArray();
                        int size = threads.size();
                        for (int i = 0; i < size; i++)
                        {
                            JSONObject jSONObject = new JSONObject();
                            ThreadInfo dataModel = threads.get(i);
                            // Null thread entries are skipped instead of producing an empty
                            // object.
                            if (dataModel != null)
                            {
                                if (dataModel.getPriority() != null)
                                {
                                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dataModel.getPriority());
                                }
                                if (dataModel.getState() != null)
                                {
                                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dataModel.getState());
                                }
                                if (dataModel.getName() != null)
                                {
                                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dataModel.getName());
                                }
                                if (dataModel.getCurrent() != null)
                                {
                                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dataModel.getCurrent());
                                }
                                if (dataModel.getId() != null)
                                {
                                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dataModel.getId());
                                }
                                if (dataModel.getCrashed() != null)
                                {
                                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dataModel.getCrashed());
                                }
                                if (dataModel.getStackTrace() != null)
                                {
                                    putListInfo(jSONObject, dataModel.getStackTrace());
                                }
                                if (dataModel.getDaemon() != null)
                                {
                                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dataModel.getDaemon());
                                }
                                // A thread whose fields are all null adds nothing. This keeps the
                                // array free of empty objects.
                                if (jSONObject.length() > 0)
                                {
                                    jSONArray.put(jSONObject);
                                }
                            }
                        }
                        if (jSONArray.length() > 0)
                        {
                            return jSONArray;
                        }
                    }
                }
            }
            catch (JSONException e)
            {
                // Only JSONException is caught here. A runtime exception, such as a null thread on
                // the exception, reaches the caller.
                JLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            }

        return null;
    }

    /**
     * Serialises a session. The device token is always written, but org.json removes the key when
     * the value is null. Other fields are written only when non-null. The error count is written
     * only when it is above zero, so a session with 0 errors omits it. Because Throwable is
     * caught, any failure returns null, including a null session.
     */
    public static org.json.JSONObject buildEventJson(Context context, Session session)
    {
        try
        {
            JSONObject jSONObject = new JSONObject();
            if (session.getSessionId() != null)
            {
                // The session id is stored in its toString form rather than as a nested value.
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), session.getSessionId().toString());
            }
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceTokens.getToken(context));
            if (session.getDistinctId() != null)
            {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), session.getDistinctId());
            }
            Date started = session.getStarted();
            if (started != null)
            {
                // Dates go through DateUtils.format, the same formatter used for the timestamp
                // below and in buildCrashJson.
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils.format(started));
            }
            Session.State state = session.getStatus();
            if (state != null)
            {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), state.name().toLowerCase(Locale.ROOT));
            }
            if (session.getSequence() != null)
            {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), session.getSequence());
            }
            int errorCount = session.getErrorCount();
            if (errorCount > 0)
            {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCount);
            }
            if (session.getDuration() != null)
            {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), session.getDuration());
            }
            if (session.getTimestamp() != null)
            {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils.format(session.getTimestamp()));
            }
            return jSONObject;
        }
        catch (Throwable e2)
        {
            JLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e2);
            return null;
        }
    }

    /**
     * Builds the full crash event, or returns null when the throwable yields no exception entries.
     * It adds the exception entries, an optional mechanism marker and the optional thread section.
     * It then adds the build time, app name, version and build, the SDK version code, two fixed
     * decoded values, a new event id, the OS version and the device model.
     */
    public static org.json.JSONObject buildCrashJson(Context context, Throwable th)
    {
        try
        {
            JSONObject jSONObject = new JSONObject();
            JSONArray arrayBuildStackArray = buildStackArray(context, th);
            // Without at least one exception entry there is nothing to report
            if (arrayBuildStackArray != null && arrayBuildStackArray.length() > 0)
            {
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), arrayBuildStackArray);
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject2);
                // Only a MechanismException can carry a mechanism. The extra fixed value is added
                // only when that mechanism's type matches a decoded string, ignoring case.
                if (th instanceof MechanismException)
                {
                    Mechanism mechanism = ((MechanismException) th).getMechanism();
                    // getType() is dereferenced without a null check, so a mechanism with a null
                    // type throws NullPointerException. That exception is not a JSONException, so
                    // it escapes this method.
                    if (mechanism != null && mechanism.getType().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    {
                        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                // The thread section is optional and is left out when buildStackTrace returns
                // null.
                JSONArray arrayBuildStackTrace = buildStackTrace(th);
                if (arrayBuildStackTrace != null && arrayBuildStackTrace.length() > 0)
                {
                    JSONObject jSONObject3 = new JSONObject();
                    jSONObject3.put(StringDecoder.decode(new byte[]{}, new byte[]{}), arrayBuildStackTrace);
                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject3);
                }
                // This timestamp records when the JSON was built, which can be later than the
                // moment of the crash.
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils.format(DateUtils.now()));
                JSONObject jSONObject4 = new JSONObject();
                jSONObject4.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getAppName(context));
                jSONObject4.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getAppVersion(context));
                jSONObject4.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getAppBuild(context));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject4);
                // The numeric version code is stored as a string.
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(Constants.versionCode));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A new id is made on every successful build and kept in sdkInfo. A later
                // buildSdkInfoJson(true) then refers to this same event.
                sdkInfo = new EventId();
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkInfo.toString());
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getOsVersion());
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getDeviceModel(context));
                return jSONObject;
            }
            return null;
        }
        catch (JSONException e)
        {
            // Only JSONException is caught. Exceptions thrown by DeviceInfo or the factories
            // propagate to the caller.
            JLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            return null;
        }
    }

    /**
     * Wraps a message string next to a fixed decoded value. If str is null, org.json drops that
     * key, and the result holds only the fixed entry.
     */
    public static org.json.JSONObject buildMessageJson(String str)
    {
        try
        {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            return jSONObject;
        }
        catch (JSONException e)
        {
            JLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            return null;
        }
    }

    /**
     * When z is true and a crash event id exists, adds that id. It always adds a nested version
     * object.
     */
    public static org.json.JSONObject buildSdkInfoJson(boolean z)
    {
        try
        {
            JSONObject jSONObject = new JSONObject();
            if (z && sdkInfo != null)
            {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkInfo.toString());
            }
            JSONObject jSONObject2 = new JSONObject();
            // ActionManager fills the nested object first. The versionName put that follows
            // therefore overwrites any entry it wrote under the same key.
            ActionManager.getInstance().wrapSdkVersionInfo(jSONObject2);
            jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Constants.versionName);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject2);
            return jSONObject;
        }
        catch (JSONException e)
        {
            JLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            return null;
        }
    }

    /**
     * Adds the mechanism's type and description as a nested object on the caller's object. A null
     * mechanism leaves the target unchanged.
     */
    public static void putBasicInfo(JSONObject jSONObject, Mechanism mechanism)
    {
        if (mechanism == null)
        {
            return;
        }
        try
        {
            JSONObject jSONObject2 = new JSONObject();
            if (mechanism.getType() != null)
            {
                jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mechanism.getType());
            }
            if (mechanism.getDescription() != null)
            {
                jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mechanism.getDescription());
            }
            // The nested object is added even when both fields are null. That empty object still
            // makes the caller's entry non-empty in buildStackArray's length check.
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject2);
        }
        catch (JSONException e)
        {
            JLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    /**
     * Copies each non-null frame field straight into the caller's object. Callers check the
     * object's length afterwards to detect a frame that contributed nothing.
     */
    public static void putDetailInfo(JSONObject jSONObject, StackFrame frame)
    {
        if (frame == null)
        {
            return;
        }
        try
        {
            if (frame.getFileName() != null)
            {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), frame.getFileName());
            }
            if (frame.getFunction() != null)
            {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), frame.getFunction());
            }
            if (frame.getModule() != null)
            {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), frame.getModule());
            }
            if (frame.getPackageName() != null)
            {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), frame.getPackageName());
            }
            if (frame.getColumnNumber() != null)
            {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), frame.getColumnNumber());
            }
            if (frame.getLineNumber() != null)
            {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), frame.getLineNumber());
            }
            if (frame.getPlatform() != null)
            {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), frame.getPlatform());
            }
            if (frame.getContextLine() != null)
            {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), frame.getContextLine());
            }
            if (frame.getAbsolutePath() != null)
            {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), frame.getAbsolutePath());
            }
            if (frame.getInApp() != null)
            {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), frame.getInApp());
            }
            if (frame.getImageAddress() != null)
            {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), frame.getImageAddress());
            }
            if (frame.getSymbolAddress() != null)
            {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), frame.getSymbolAddress());
            }
            if (frame.getInstructionAddress() != null)
            {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), frame.getInstructionAddress());
            }
            if (frame.getRawFunction() != null)
            {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), frame.getRawFunction());
            }
            if (frame.getNative() != null)
            {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), frame.getNative());
            }
        }
        catch (JSONException e)
        {
            JLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    /**
     * Adds a nested stack object only if it ends up non-empty. Registers are written only when the
     * frame list is non-empty, so a stack with registers but no frames adds nothing.
     */
    public static void putListInfo(JSONObject jSONObject, StackTrace stackTrace)
    {
        if (stackTrace == null)
        {
            return;
        }
        try
        {
            JSONObject jSONObject2 = new JSONObject();
            if (stackTrace.getFrames() != null && stackTrace.getFrames().size() > 0)
            {
                if (stackTrace.getRegisters() != null)
                {
                    jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stackTrace.getRegisters());
                }
                int size = stackTrace.getFrames().size();
                JSONArray jSONArray = new JSONArray();
                for (int i = 0; i < size; i++)
                {
                    JSONObject jSONObject3 = new JSONObject();
                    // The frames list is read as raw elements and cast, so a non-StackFrame
                    // element would throw ClassCastException. That is not caught here.
                    StackFrame frame = (StackFrame) stackTrace.getFrames().get(i);
                    if (frame != null)
                    {
                        putDetailInfo(jSONObject3, frame);
                        // Empty frames are dropped, so array positions can differ from the
                        // original frame indices. For example, if frame 1 of 3 is empty, frame 2
                        // lands at index 1.
                        if (jSONObject3.length() > 0)
                        {
                            jSONArray.put(jSONObject3);
                        }
                    }
                }
                if (jSONArray.length() > 0)
                {
                    jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONArray);
                }
            }
            if (jSONObject2.length() > 0)
            {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject2);
            }
        }
        catch (JSONException e)
        {
            JLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    /**
     * Uses ExceptionInfoFactory to list the exceptions for th and makes one JSON entry for each.
     * Each entry holds its stack, module, thread id, type, value and mechanism. Null or empty
     * entries are left out.
     */
    public static JSONArray buildStackArray(Context context, Throwable th) {
        JSONArray jSONArray;
        try {
            ExceptionInfoFactory factory = new ExceptionInfoFactory(new StackTraceFactory());
            List<ExceptionInfo> exceptions = factory.getExceptions(th);
            // A null or empty exception list returns null at once, before any JSON is built.
            if (exceptions == null || exceptions.size() <= 0) {
                return null;
            }
            jSONArray = new JSONArray();
            int size = exceptions.size();
            for (int i = 0; i < size; i++) {
                JSONObject jSONObject = new JSONObject();
                ExceptionInfo exception = exceptions.get(i);
                if (exception != null) {
                    putListInfo(jSONObject, exception.getStackTrace());
                    if (exception.getModule() != null) {
                        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), exception.getModule());
                    }
                    if (exception.getThreadId() != null) {
                        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), exception.getThreadId());
                    }
                    if (exception.getType() != null) {
                        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), exception.getType());
                    }
                    if (exception.getValue() != null) {
                        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), exception.getValue());
                    }
                    if (exception.getMechanism() != null) {
                        putBasicInfo(jSONObject, exception.getMechanism());
                    }
                    if (jSONObject.length() > 0) {
                        jSONArray.put(jSONObject);
                    }
                }
            }
            // Returns null rather than an empty array, which is what buildCrashJson tests for.
            return jSONArray.length() > 0 ? jSONArray : null;
        } catch (JSONException e) {
            JLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            return null;
        }
    }
  }
