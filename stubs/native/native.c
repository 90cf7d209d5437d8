/*
 * Stand-in for the app's native library ("native"), which is not available. It implements every
 * `native` method of com.mellenex.application.DefaultBaseActivity with values of its own that
 * satisfy what the Java code does with them:
 *  - values the Java side passes through AppUtils.decodeBytes (Base64) come back Base64-encoded;
 *  - the cipher transform, IV (16 bytes), key parts and algorithm name make a working AES/CBC key
 *    (ApiConfig uses them for the request/reply encryption, the stand-in server likewise);
 *  - the two date strings are long enough for the substrings DefaultBaseActivity takes;
 *  - stringFromJNI keeps a device record built from the details it is given, which
 *    getStoredValues then returns.
 * Build: build.sh OUTPUT_DIR  (gcc, the JDK's JNI headers).
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <time.h>
#include <unistd.h>

static char stored[256] = "";

static void b64(const char *in, char *out, const char *alphabet) {
    size_t len = strlen(in), o = 0;
    for (size_t i = 0; i < len; i += 3) {
        unsigned v = (unsigned char) in[i] << 16;
        if (i + 1 < len) v |= (unsigned char) in[i + 1] << 8;
        if (i + 2 < len) v |= (unsigned char) in[i + 2];
        out[o++] = alphabet[(v >> 18) & 63];
        out[o++] = alphabet[(v >> 12) & 63];
        out[o++] = i + 1 < len ? alphabet[(v >> 6) & 63] : '=';
        out[o++] = i + 2 < len ? alphabet[v & 63] : '=';
    }
    out[o] = 0;
}

static const char *STD = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
static const char *URL = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

static jstring encoded(JNIEnv *env, const char *plain, const char *alphabet) {
    char out[512];
    b64(plain, out, alphabet);
    return (*env)->NewStringUTF(env, out);
}

static unsigned long fnv(const char *s, unsigned long h) {
    while (*s) h = (h ^ (unsigned char) *s++) * 1099511628211UL;
    return h;
}

static jstring now(JNIEnv *env, const char *format) {
    char out[64];
    time_t t = time(NULL);
    strftime(out, sizeof out, format, gmtime(&t));
    return (*env)->NewStringUTF(env, out);
}

#define FN(name) JNIEXPORT jstring JNICALL Java_com_mellenex_application_DefaultBaseActivity_##name
#define TEXT(name, value) FN(name)(JNIEnv *env, jclass c) { return (*env)->NewStringUTF(env, value); }
#define B64(name, plain) FN(name)(JNIEnv *env, jclass c) { return encoded(env, "value:" plain, STD); }

/* cipher transform, read through AppUtils.decodeBytes */
FN(cTnscetaa)(JNIEnv *env, jclass c) { return encoded(env, "AES/CBC/PKCS5Padding", STD); }
/* "yyyy-MM-dd HH:mm:ss.SSS": characters 11..21 are the time of day */
FN(gPQTTWiGRE)(JNIEnv *env, jclass c) { return now(env, "%Y-%m-%d %H:%M:%S.000 UTC"); }
/* two fixed-width timestamps (41 characters); 32..36 are the second one's hours and minutes */
FN(sUQWWyTBEs)(JNIEnv *env, jclass c) { return now(env, "%Y-%m-%dT%H:%M:%SZ %Y-%m-%dT%H:%M:%SZ"); }
/* URL-safe Base64 parts and Base64 parts joined into two composite values */
FN(zKmOtgE2uk)(JNIEnv *env, jclass c) { return encoded(env, "first-part:", URL); }
FN(qyTkop7hdy)(JNIEnv *env, jclass c) { return encoded(env, ":last-part", URL); }
FN(gBtUrtxLbh)(JNIEnv *env, jclass c) { return encoded(env, "lead-part:", STD); }
FN(rSdRQLoPHF)(JNIEnv *env, jclass c) { return encoded(env, ":tail-part", STD); }

B64(ahS512cAmh, "ahS512cAmh")
B64(tPytuiHk, "tPytuiHk")
TEXT(aRTjkERrj, "b7Qe2LmX9pTs4VwK")
TEXT(ERTECERQj, "orIngss-value")
TEXT(tP4jdkMk, "jdk4")
TEXT(wPyyuiLM, "wpy9")
TEXT(zXuytfmu0r, "k3yPartOneX7")
TEXT(jO5JEMTF2i, "k3yPartTwoQ2")
B64(BecDdaPsEA, "BecDdaPsEA")
B64(cBcDdaPsEA, "cBcDdaPsEA")
B64(McGnOddaPsEA, "McGnOddaPsEA")
B64(BecDdaPsEd, "BecDdaPsEd")
B64(lAvMoCsEAP, "lAvMoCsEAP")
B64(lAvEnOMoCsEAP, "lAvEnOMoCsEAP")
B64(lAvOwTMoCsEAP, "lAvOwTMoCsEAP")
B64(lAvEeRhTMoCsEAP, "lAvEeRhTMoCsEAP")
B64(lAvMoCsEAUd, "lAvMoCsEAUd")
B64(lAvEnOMoCsEAUd, "lAvEnOMoCsEAUd")
B64(lAvOwTMoCsEAUd, "lAvOwTMoCsEAUd")
B64(lAvEeRhTMoCsEAUd, "lAvEeRhTMoCsEAUd")
B64(lAvMoCsEAFeD, "lAvMoCsEAFeD")
B64(lAvEnOMoCsEAFeD, "lAvEnOMoCsEAFeD")
B64(lAvOwTMoCsEAFeD, "lAvOwTMoCsEAFeD")
B64(lAvEeRhTMoCsEAFeD, "lAvEeRhTMoCsEAFeD")
B64(lAvMoCsEd, "lAvMoCsEd")
B64(lAvEnOMoCsEd, "lAvEnOMoCsEd")
B64(lAvOwTMoCsEd, "lAvOwTMoCsEd")
B64(lAvEeRhTMoCsEd, "lAvEeRhTMoCsEd")
B64(lARvMoCsEd, "lARvMoCsEd")
B64(lARvEnOMoCsEd, "lARvEnOMoCsEd")
B64(lARvOwTMoCsEd, "lARvOwTMoCsEd")
B64(lARvEeRhTMoCsEd, "lARvEeRhTMoCsEd")
B64(lARvoUrFMoCsEd, "lARvoUrFMoCsEd")
B64(uSmmOc, "uSmmOc")
B64(uSmmOcseiselintau, "uSmmOcseiselintau")
B64(uSmmOcseiselin, "uSmmOcseiselin")
B64(uSmmOcKyc, "uSmmOcKyc")
B64(dSmmOc, "dSmmOc")
B64(udSmmOc, "udSmmOc")
B64(lSmmOc, "lSmmOc")
B64(UlSmmOc, "UlSmmOc")
B64(uAgSmmOc, "uAgSmmOc")
B64(lAgSmmOc, "lAgSmmOc")
B64(rSmTerc, "rSmTerc")
B64(DImvdoebPUd, "DImvdoebPUd")
B64(evbmDoOedInUd, "evbmDoOedInUd")
B64(DbwoTedIvomUd, "DbwoTedIvomUd")
B64(vTIbehDomdreeUd, "vTIbehDomdreeUd")
B64(DImvdoebPP, "DImvdoebPP")
B64(evbmDoOedInP, "evbmDoOedInP")
B64(DbwoTedIvomP, "DbwoTedIvomP")
B64(vTIbehDomdreeP, "vTIbehDomdreeP")
B64(lAvFerpEAP, "lAvFerpEAP")
B64(lAvEnOFerpsEAP, "lAvEnOFerpsEAP")
B64(lAvOwTFerpsEAP, "lAvOwTFerpsEAP")
B64(lAvEeRhTFerpsEAP, "lAvEeRhTFerpsEAP")
B64(lAvFerpsEAdU, "lAvFerpsEAdU")
B64(lAvEnOMFerpEAdU, "lAvEnOMFerpEAdU")
B64(lAvOwTMFerpEAdU, "lAvOwTMFerpEAdU")
B64(lAvEeRhTFerpEAdU, "lAvEeRhTFerpEAdU")
TEXT(ppaDcrev, "1.0.0")
TEXT(tsuCdc, "CUST")
TEXT(dcPtCneCd, "ENC1")
TEXT(ppaRedne, "APP")
B64(pValskbL, "pValskbL")
B64(pValskbU, "pValskbU")
B64(yeKqErPpaSa, "yeKqErPpaSa")
B64(yeKqErPpaDy, "yeKqErPpaDy")
B64(kVuoSer, "kVuoSer")
B64(kYcnegAVuoSer, "kYcnegAVuoSer")
B64(kSoPVuoSer, "kSoPVuoSer")
B64(kYeKMVuoSer, "kYeKMVuoSer")
B64(kVeser, "kVeser")
B64(kUoser, "kUoser")
B64(kDiuoSer, "kDiuoSer")
B64(kVpa, "kVpa")
B64(kKler, "kKler")
B64(kVKler, "kVKler")
B64(kDisseSer, "kDisseSer")
B64(kAvpi, "kAvpi")
B64(kWtb, "kWtb")
B64(kPmEsi, "kPmEsi")
B64(kDCgl, "kDCgl")
B64(kVeDtoor, "kVeDtoor")
B64(kDlaVc, "kDlaVc")
B64(nOisreVdnA, "nOisreVdnA")
B64(dIveDboM, "dIveDboM")
B64(rErutcafunaMveD, "rErutcafunaMveD")
B64(lEdoMveD, "lEdoMveD")
TEXT(yEkSmmocoediv, "deviceCommonKey")
TEXT(yEkIpaoedivyou, "deviceApiKey")
TEXT(gOlAseA, "AES")
TEXT(gOlAseD, "AES")
B64(dNeSmMocaS, "dNeSmMocaS")
B64(dNeSmMocyD, "dNeSmMocyD")
B64(dNeSmMocysegamI, "dNeSmMocysegamI")
B64(dNeYekyBColSmmoC, "dNeYekyBColSmmoC")
B64(dNeRaenYbColSmmoc, "dNeRaenYbColSmmoc")
TEXT(wGcmIvLen, "12")
TEXT(wGcmTagLen, "128")

/* The device record: empty until stringFromJNI is given the device details. */
JNIEXPORT jstring JNICALL Java_com_mellenex_application_DefaultBaseActivity_getStoredValues(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, stored);
}

JNIEXPORT jstring JNICALL Java_com_mellenex_application_DefaultBaseActivity_getDevIdValue(JNIEnv *env, jobject self) {
    char host[128] = "", out[40];
    gethostname(host, sizeof host - 1);
    snprintf(out, sizeof out, "%016lx", fnv(host, 14695981039346656037UL));
    return (*env)->NewStringUTF(env, out);
}

/* Keeps a record of (details, root URL, service path, key name): a digest of the four. */
JNIEXPORT jstring JNICALL Java_com_mellenex_application_DefaultBaseActivity_stringFromJNI(JNIEnv *env, jobject self,
        jstring details, jstring root, jstring path, jstring key) {
    unsigned long h = 14695981039346656037UL;
    jstring parts[4] = {details, root, path, key};
    for (int i = 0; i < 4; i++) {
        if (parts[i] == NULL) continue;
        const char *s = (*env)->GetStringUTFChars(env, parts[i], NULL);
        h = fnv(s, h);
        h = fnv("|", h);
        (*env)->ReleaseStringUTFChars(env, parts[i], s);
    }
    snprintf(stored, sizeof stored, "%016lx", h);
    return (*env)->NewStringUTF(env, stored);
}
