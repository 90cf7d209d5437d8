/*
 * Base activity that, once its class loads, fills a large set of static string fields from a
 * native library. Each field is set in one of three ways: native text used directly, native text
 * decoded by AppUtils.decodeBytes, or decoded text then AES-decrypted through aesDecryptNati. On
 * creation each subclass shows its own layout, passes the two key-part fields through
 * AppUtils.processKeyPart, starts TooLargeTool logging and asks DeviceIdSource for a device id.
 * Each id the observer receives runs setGetDetails, which persists the native stored values, then
 * setDevId, which persists the id and a prebuilt request body. The byte-array helpers give
 * subclasses javax.crypto encryption, random key bytes and single-line Base64.
 */
package com.mellenex.application;

import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.gu.toolargetool.TooLargeTool;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.ApiConfig;
import unnamed.DeviceIdSource;
import unnamed.RequestBuilder;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.StabilityLevel;
import unnamed.StringUtils;

@Keep
public abstract class DefaultBaseActivity extends AppCompatActivity {
    /**
     * Assigned once in the static block from the first decrypted native value; unlike the final
     * fields around it, it stays writable afterwards.
     */
    public static String m5SHHc2Aa1;
    /**
     * Cipher transformation that aesDecryptNati hands to Cipher.getInstance; as a blank final it
     * gets its single assignment in the static block.
     */
    public static final String cInglt;
    /**
     * Its bytes in the platform default charset become the IV that aesDecryptNati passes to the
     * cipher.
     */
    public static final String orgInts;
    public static final String orIngss;
    /**
     * Decoded native text kept as is; degitjd is this value with every "00" pair removed.
     */
    public static final String degitjdOrg;
    public static final String degitjd;
    public static final String jiitkdj;
    public static final String hfklktfs;
    /**
     * Eleven characters cut from a native string and spliced into the middle of Uodhhtk.
     */
    public static String huuenjjf;
    public static byte[] str;
    public static byte[] str2;
    /**
     * Built in the static block from two URL-safe Base64 pieces placed around jiitkdj and
     * huuenjjf; copied into jhhjkjmg both there and in onCreate.
     */
    public static String Uodhhtk;
    public static byte[] str3;
    public static byte[] str4;
    public static String nkkoofh;
    public static String hjhjgkkd;
    public static String jhhjkjmg;
    /**
     * Together with krmeTyl, this is the input to AppUtils.deriveKey in aesDecryptNati, so any
     * change to either field changes the key for every later decryption.
     */
    public static String tgrklmt;
    public static String krmeTyl;
    public static String fjjjgir;
    public static String fhhikitlk;

    public static String sstPadd3;
    public static String sstPadd2;
    public static String sstPadd1;
    public static String sstPadd;
    public static String sstSeA;
    public static String sstSeA1;
    public static String sstSeA2;
    public static String sstSeA3;
    public static String sstSeA4;
    public static String sstSeA5;
    public static String sstSeA6;
    public static String sstSeA7;
    public static String sstFedSeA;
    public static String sstFedSeA1;
    public static String sstFedSeA2;
    public static String sstFedSeA3;
    public static String sstSeD;
    public static String sstSeD1;
    public static String sstSeD2;
    public static String sstSeD3;
    public static String sstRSeD;
    public static String sstRSeD1;
    public static String sstRSeD2;
    public static String sstRSeD3;
    public static String sstRSeD4;
    public static String sstUsMmOc;
    public static String sstUsiMmlOcvns;
    public static String sstUsiMmlOcvnsvl;
    public static String sstUsMmOcKYC;
    public static String sstYdsMmOc;
    public static String sstYudsMmOc;
    public static String sstLSmMoc;
    public static String sstUlsMmOc;
    public static String sstUagEsMmOc;
    public static String sstLagESmMoc;
    public static String ssrSmTerc;
    public static String sstedIV;
    public static String sstedIV1;
    public static String sstedIV2;
    public static String sstedIV3;
    public static String sstedIV4;
    public static String sstedIV5;
    public static String sstedIV6;
    public static String sstedIV7;
    public static String sstSeA8;
    public static String sstSeA9;
    public static String sstSeA10;
    public static String sstSeA11;
    public static String sstSeA12;
    public static String sstSeA13;
    public static String sstSeA14;
    public static String sstSeA15;
    public static String verCdApp;
    public static String cdCust;
    public static String dcEncTpCd;
    public static String enderApp;
    public static String skbvalL;
    public static String skbvalU;
    public static String yeKqErPpaS;
    public static String yeKqErPpaSF;
    public static String yeKqErPpaD;
    public static String yeKqErPpaDF;
    public static String reeKvS;
    public static String eoSruK;
    public static String eoruKVS;
    public static String vOrcueAgneSyK;
    public static String vsSPeouoKr;
    public static String rKyouSMeVek;
    public static String reSouidK;
    public static String apVK;
    public static String relKK;
    public static String relKVK;
    public static String reSessidK;
    public static String ipvaK;
    public static String btwK;
    public static String isEmpK;
    public static String lgCdK;
    public static String rootDevK;
    public static String cValDK;
    public static String eRiOnAVnds;
    public static String eMbvoIDd;
    public static String rMruaatEDnvecfu;
    public static String eEvldDoM;
    public static String kMmSdcoEevoiy;
    public static String kDoIpvyeiyoauE;
    public static String aGlAseO;
    public static String aGesDol;
    public static String aSoScNMemdNA;
    public static String mNDSdomeycNA;
    public static String gDmseaNmySeoMcINA;
    public static String lNCeYyokCoSdmmBeNA;
    public static String mNeoaneYbCclRdmoSNA;
    public static String nImwvGLec;
    public static String wCLnmegaGT;

    /**
     * Last detail string handed to stringFromJNI by setGetDetails; it stays empty until that
     * branch runs.
     */
    @NonNull public static String beforeStoredValues = "";
    /**
     * Trimmed result of getStoredValues, refreshed by setGetDetails and written to preferences
     * each time that method finishes.
     */
    @NonNull public static String storedValues = "";  // initialize to empty instead of null
    /**
     * Latest device id from the observer in getGenDevID, or AppConstants2.defaultDevId when
     * setting it fails; setDevId persists it under AppConstants2.devIdKey.
     */
    @NonNull public static String devIdValue = "";  // initialize to empty instead of null
    /**
     * Holds the text previously saved under AppConstants2.storedValuesKey, passed through
     * nullToEmpty when getGenDevID starts.
     */
    @NonNull public static String kDdIovbMe = "";

    /**
     * Instance natives bound from the library loaded in the static block; setGetDetails reads
     * getStoredValues both before and after calling stringFromJNI.
     */
    public native String getStoredValues();
    public native String getDevIdValue();


    /**
     * Tag length in bytes; assemble multiplies it by 8 because GCMParameterSpec takes the tag
     * length in bits, giving 128.
     */
    public static final int GCM_TAG_LENGTH = 16;

    /**
     * Encrypts data once with the caller's transformation, key algorithm and IV, passing GCM
     * parameters with a 128-bit tag, so transform must name a GCM mode or init throws. Any
     * exception, such as an unknown transformation or a key of the wrong length, is printed and
     * the method returns null, so callers must check for null. With GCM the output is the
     * ciphertext followed by the 16-byte tag; for example, 20 input bytes give 36 output bytes.
     */
    @Keep
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public byte[] assemble(byte[] data, byte[] keyData, byte[] ivData, String transform, String algorithm)
    {

        byte[] encVal= null;
        try {
            byte[] cipherData = Base64.encode(data, Base64.DEFAULT);
            String str1 = new String(cipherData);
            String str2 = str1.replaceAll("\n", "");
            Cipher cipher = Cipher.getInstance(transform);
            SecretKeySpec keySpec = new SecretKeySpec(keyData, algorithm);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new GCMParameterSpec(GCM_TAG_LENGTH * 8, ivData));
            encVal = cipher.doFinal(data);
        }  catch (Exception e) {
            e.printStackTrace();
        }
        return  encVal;
    }


    /**
     * Same contract as assemble, but the IV goes in as a plain IvParameterSpec, which suits
     * IV-based modes such as CBC. A null return again means the cipher could not be created,
     * initialised or run.
     */
    @Keep
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public byte[] assembleLow(byte[] data, byte[] keyData, byte[] ivData, String transform, String algorithm)
    {
        byte[] encVal= null;
        try {
            byte[] keyData1  = keyData;
            byte[] iv = ivData;
            byte[] srcBuff = data;

            String instance = transform;
            String algorithm1 = algorithm;

            Cipher cipher = Cipher.getInstance(instance);
            SecretKeySpec skeySpec = new SecretKeySpec(keyData1, algorithm1);
            // For an AES CBC transformation ivData must be 16 bytes; otherwise init throws and the
            // method returns null.
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv));
            encVal = cipher.doFinal(srcBuff);
        }  catch (Exception e) {
            e.printStackTrace();
        }
        return  encVal;
    }


    /**
     * Turns bytes into one line of standard Base64. Base64.DEFAULT wraps the output every 76
     * characters and ends it with a newline, which the replaceAll removes. For 16 input bytes the
     * result is 24 characters ending in "==". A failure yields an empty string, not null.
     */
    @Keep
    public String encry(byte[] encVal){
        String encryptedValue = "";
        try {
            byte[] varByte = encVal;
            byte[] encryptedByte = Base64.encode(varByte, Base64.DEFAULT);
            String str1 = new String(encryptedByte);
            encryptedValue = str1.replaceAll("\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedValue;
    }


    /**
     * Returns keySize random bytes from SecureRandom. The KeyGenerator is created and initialised
     * with instance as a size in bits before the array exists. An unknown algorithm name or an
     * unsupported size therefore leaves encVal null, and so does a negative keySize, which fails
     * at the array allocation.
     */
    @Keep
    public byte[] generate(int instance, int keySize, String algorithm){
        byte[] encVal= null;
        try {
            KeyGenerator   keyGenerator = KeyGenerator.getInstance(algorithm);
            keyGenerator.init(instance);
            encVal = new byte[keySize];
            SecureRandom secureRandom = new SecureRandom();
            secureRandom.nextBytes(encVal);
            String varStr = encry(encVal);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encVal;
    }
    /**
     * Always draws 16 random bytes, a 128-bit value, without creating a KeyGenerator, so an
     * unknown algorithm name does not lead to null here as it does in generate.
     */
    @Keep
    public byte[] generateLow(int instance, int keySize, String algorithm){
        byte[] encVal= null;
        try {
            // always 16 bytes, whatever keySize says
            encVal = new byte[16];
            SecureRandom secureRandom = new SecureRandom();
            secureRandom.nextBytes(encVal);
            String varStr = encry(encVal);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encVal;
    }


    /**
     * Base64-decodes the input, derives the key from tgrklmt and krmeTyl, and fetches the key
     * algorithm name from the native gOlAseA on every call. It then decrypts with the cInglt
     * transformation and the orgInts bytes as IV, and reads the plain bytes as UTF-8. Any failure,
     * such as malformed Base64, a wrong key or bad padding, is logged and the input comes back
     * unchanged, so the return value alone cannot tell success from failure. Because it is static,
     * the class initializer can call it.
     */
    public static String aesDecryptNati(String encryptedData) {
        try {
            byte[] cipherText = Base64.decode(encryptedData, Base64.DEFAULT);

            byte[] key = AppUtils.deriveKey(tgrklmt, krmeTyl);

            SecretKeySpec secretKey = new SecretKeySpec(key, gOlAseA());
            Cipher cipher = Cipher.getInstance(cInglt);

            IvParameterSpec ivSpec = new IvParameterSpec(orgInts.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);

            byte[] decryptedBytes = cipher.doFinal(cipherText);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            AppUtils.logError(e);
            return encryptedData;
        }
    }

    /**
     * Loads the saved stored values into kDdIovbMe, asks DeviceIdSource for a stable id and
     * registers an observer with this activity as owner. Each delivered value runs setGetDetails
     * and then setDevId with the same id, in that order. The method returns devIdValue as it
     * stands when observe returns, which is the earlier value unless the observer has already
     * fired. If anything here throws, the default id is stored and returned.
     */
    public String getGenDevID(){
        try {
            kDdIovbMe = StringUtils.nullToEmpty(AppUtils.getPreference(AppConstants2.storedValuesKey, this));
            DeviceIdSource.instance.generateDeviceId(this, StabilityLevel.STABLE);
            DeviceIdSource.deviceId.observe(this, value -> {
                devIdValue = StringUtils.nullToEmpty(value);
                setGetDetails(devIdValue);
                setDevId(devIdValue);
            });
        } catch (Exception e) {
            devIdValue = AppConstants2.defaultDevId;
        }
        return devIdValue;
    }
    /**
     * Order matters here: the layout comes from the subclass, the key parts are reprocessed before
     * any later aesDecryptNati call, and device-id work starts last, after TooLargeTool has begun
     * logging for the application.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutResourceId());

        jhhjkjmg = Uodhhtk;

        // Both fields are static, so every onCreate of every subclass passes the current value
        // through processKeyPart again; decryptions done in the static block used the values from
        // before the first such call.
        tgrklmt = AppUtils.processKeyPart(tgrklmt);
        krmeTyl = AppUtils.processKeyPart(krmeTyl);

        TooLargeTool.startLogging(getApplication());

        getGenDevID();
    }
    /**
     * Supplied by each subclass and used once, by onCreate, for setContentView.
     */
    public abstract int getLayoutResourceId();


    /**
     * Stores the id, falling back to the default when that fails, then persists it together with a
     * request body that RequestBuilder builds from an empty first argument. The id is saved before
     * the request is built, and both writes run even on the fallback path.
     */
    @Keep
    public void setDevId(@NonNull String newDevIdValue) {
        try {
            devIdValue = StringUtils.nullToEmpty(newDevIdValue);
        } catch (Exception e) {
            devIdValue = AppConstants2.defaultDevId;
        }
        AppConstants2.savePreference(AppConstants2.devIdKey, devIdValue, this);
        // The base of the requests sent before login (DebitCardInput, NewRegisterSetFingerPrint).
        AppConstants2.savePreference(AppConstants2.PREF_KEY_REQUEST, new RequestBuilder().build("", this).toString(), this);
    }

    /**
     * Removes every space, not only leading and trailing ones as String.trim does; for example "12
     * 34 5" becomes "12345". Only U+0020 matches, so tabs and newlines stay, and an empty string
     * is returned as is.
     */
    @Keep
    public String trim(@NonNull String stringValue) {
        if (!stringValue.isEmpty()) {
            stringValue = stringValue.replaceAll(" ", "");
        }
        return stringValue;
    }

    /**
     * Reads the native stored values. When they are empty, or equal "stringvaluestore" ignoring
     * case, it sends detailValue, a root URL, the second service path name and the second key name
     * to stringFromJNI. It then reads the native values again. Whatever ends up in storedValues is
     * saved under AppConstants2.storedValuesKey; after a failure, such as getStoredValues
     * returning null so that trim throws, that value is AppConstants2.defaultStoredValues.
     */
    @Keep
    public void setGetDetails(@NonNull String detailValue) {
        try {
            storedValues = StringUtils.nullToEmpty(getStoredValues().trim());
            // hand the details to the native side only while nothing real is stored yet
            if (StringUtils.nullToEmpty(storedValues).isEmpty()
                    || StringUtils.nullToEmpty(storedValues).equalsIgnoreCase("stringvaluestore")) {
                beforeStoredValues = StringUtils.nullToEmpty(detailValue);
                // The URL starts as ApiConfig.baseUrl. Index 4 of AppConstants2.rootUrls replaces
                // it and is also copied into ApiConfig.rtUrl. If that lookup throws, for example
                // because the array has fewer than five entries, the current ApiConfig.rtUrl is
                // used instead.
                String rootURl = ApiConfig.baseUrl;
                try {
                    rootURl = AppConstants2.rootUrls[4];
                    ApiConfig.rtUrl = rootURl;
                } catch (Exception e) {
                    rootURl = ApiConfig.rtUrl;
                }
                stringFromJNI(beforeStoredValues, rootURl, AppConstants2.servicePathNames[1], AppConstants2.keyNames[1]);
            }
            // Read again so that a value the native call may have produced replaces the one read
            // before it.
            storedValues = StringUtils.nullToEmpty(getStoredValues().trim());
        } catch (Exception e) {
            storedValues = AppConstants2.defaultStoredValues;
        }
        AppConstants2.savePreference(AppConstants2.storedValuesKey, storedValues, this);
    }

    static {
        {
            // loadLibrary must come first because every assignment below calls a native method,
            // and calling one before the library loads fails with UnsatisfiedLinkError. The block
            // has no catch, so any exception that escapes it, such as a substring on a string that
            // is too short, surfaces as ExceptionInInitializerError and leaves the class unusable.
            // Only failures inside aesDecryptNati are absorbed, and it absorbs them by returning
            // its input.
            System.loadLibrary("native");

            // Decoded native text goes through aesDecryptNati; if that decryption fails, the field
            // receives the decoded text itself.
            String aesDecryptedValue = aesDecryptNati(new String(AppUtils.decodeBytes(ahS512cAmh())));

            m5SHHc2Aa1 = aesDecryptedValue;

            cInglt = new String(AppUtils.decodeBytes(cTnscetaa()));

            orgInts = new String(aRTjkERrj());

            orIngss = new String(ERTECERQj());

            degitjdOrg = new String(AppUtils.decodeBytes(tPytuiHk()));

            // replaceAll scans left to right without overlap, so "1000" becomes "10" and "000"
            // becomes "0".
            degitjd = degitjdOrg.replaceAll("00", "");

            jiitkdj = new String(tP4jdkMk());

            hfklktfs = new String(wPyyuiLM());

            // Keeps characters 11 through 21, eleven in all; a native string shorter than 22
            // characters makes substring throw and stops class initialisation.
            String currentDateTimeString = gPQTTWiGRE().toString();
            huuenjjf = currentDateTimeString.substring(11, 22);

            // str and str2 hold the bytes of two native strings that are then Base64-decoded with
            // the URL-safe alphabet, which uses '-' and '_' in place of '+' and '/'.
            str = new String(zKmOtgE2uk()).getBytes();

            str2 = new String(qyTkop7hdy()).getBytes();

            // Uodhhtk is laid out as decoded piece, native text, the eleven-character slice, then
            // decoded piece; fhhikitlk below follows the same four-part layout with its own
            // pieces.
            Uodhhtk = new String(Base64.decode(str, Base64.URL_SAFE)) + jiitkdj + huuenjjf +
                    new String(Base64.decode(str2, Base64.URL_SAFE));

            str3 = new String(gBtUrtxLbh()).getBytes();

            str4 = new String(rSdRQLoPHF()).getBytes();

            // Flag 0 equals Base64.DEFAULT, the standard alphabet.
            nkkoofh = new String(Base64.decode(str3, 0));
            hjhjgkkd = new String(Base64.decode(str4, Base64.NO_WRAP));

            jhhjkjmg = Uodhhtk;

            // Key parts read by every aesDecryptNati call that follows in this block, which uses
            // them as assigned here, before onCreate reprocesses them.
            tgrklmt = new String(zXuytfmu0r());

            krmeTyl = new String(jO5JEMTF2i());

            String currentDateTimeString2 = sUQWWyTBEs().toString();
            // Keeps the five characters at indexes 32 to 36, so the native string needs at least
            // 37 characters.
            fjjjgir = currentDateTimeString2.substring(32, 37);

            fhhikitlk = nkkoofh + hfklktfs + fjjjgir + hjhjgkkd;

            // From here most fields are filled the same way: native text, decoded by
            // AppUtils.decodeBytes, then passed to aesDecryptNati. On failure the field keeps the
            // decoded text instead.
            sstPadd3 = aesDecryptNati(new String(AppUtils.decodeBytes(BecDdaPsEA())));

            sstPadd2 = aesDecryptNati(new String(AppUtils.decodeBytes(cBcDdaPsEA())));

            sstPadd1 = aesDecryptNati(new String(AppUtils.decodeBytes(McGnOddaPsEA())));

            sstPadd = aesDecryptNati(new String(AppUtils.decodeBytes(BecDdaPsEd())));

            sstSeA = aesDecryptNati(new String(AppUtils.decodeBytes(lAvMoCsEAP())));

            sstSeA1 = aesDecryptNati(new String(AppUtils.decodeBytes(lAvEnOMoCsEAP())));

            sstSeA2 = aesDecryptNati(new String(AppUtils.decodeBytes(lAvOwTMoCsEAP())));

            sstSeA3 = aesDecryptNati(new String(AppUtils.decodeBytes(lAvEeRhTMoCsEAP())));

            sstSeA4 = aesDecryptNati(new String(AppUtils.decodeBytes(lAvMoCsEAUd())));

            sstSeA5 = aesDecryptNati(new String(AppUtils.decodeBytes(lAvEnOMoCsEAUd())));

            sstSeA6 = aesDecryptNati(new String(AppUtils.decodeBytes(lAvOwTMoCsEAUd())));

            sstSeA7 = aesDecryptNati(new String(AppUtils.decodeBytes(lAvEeRhTMoCsEAUd())));

            sstFedSeA = aesDecryptNati(new String(AppUtils.decodeBytes(lAvMoCsEAFeD())));

            sstFedSeA1 = aesDecryptNati(new String(AppUtils.decodeBytes(lAvEnOMoCsEAFeD())));

            sstFedSeA2 = aesDecryptNati(new String(AppUtils.decodeBytes(lAvOwTMoCsEAFeD())));

            sstFedSeA3 = aesDecryptNati(new String(AppUtils.decodeBytes(lAvEeRhTMoCsEAFeD())));

            sstSeD = aesDecryptNati(new String(AppUtils.decodeBytes(lAvMoCsEd())));

            sstSeD1 = aesDecryptNati(new String(AppUtils.decodeBytes(lAvEnOMoCsEd())));

            sstSeD2 = aesDecryptNati(new String(AppUtils.decodeBytes(lAvOwTMoCsEd())));

            sstSeD3 = aesDecryptNati(new String(AppUtils.decodeBytes(lAvEeRhTMoCsEd())));

            sstRSeD = aesDecryptNati(new String(AppUtils.decodeBytes(lARvMoCsEd())));

            sstRSeD1 = aesDecryptNati(new String(AppUtils.decodeBytes(lARvEnOMoCsEd())));

            sstRSeD2 = aesDecryptNati(new String(AppUtils.decodeBytes(lARvOwTMoCsEd())));

            sstRSeD3 = aesDecryptNati(new String(AppUtils.decodeBytes(lARvEeRhTMoCsEd())));

            sstRSeD4 = aesDecryptNati(new String(AppUtils.decodeBytes(lARvoUrFMoCsEd())));

            sstUsMmOc = aesDecryptNati(new String(AppUtils.decodeBytes(uSmmOc())));

            sstUsiMmlOcvns = aesDecryptNati(new String(AppUtils.decodeBytes(uSmmOcseiselintau())));

            sstUsiMmlOcvnsvl = aesDecryptNati(new String(AppUtils.decodeBytes(uSmmOcseiselin())));

            sstUsMmOcKYC = aesDecryptNati(new String(AppUtils.decodeBytes(uSmmOcKyc())));

            sstYdsMmOc = aesDecryptNati(new String(AppUtils.decodeBytes(dSmmOc())));

            sstYudsMmOc = aesDecryptNati(new String(AppUtils.decodeBytes(udSmmOc())));

            sstLSmMoc = aesDecryptNati(new String(AppUtils.decodeBytes(lSmmOc())));

            sstUlsMmOc = aesDecryptNati(new String(AppUtils.decodeBytes(UlSmmOc())));

            sstUagEsMmOc = aesDecryptNati(new String(AppUtils.decodeBytes(uAgSmmOc())));

            sstLagESmMoc = aesDecryptNati(new String(AppUtils.decodeBytes(lAgSmmOc())));

            ssrSmTerc = aesDecryptNati(new String(AppUtils.decodeBytes(rSmTerc())));

            sstedIV = aesDecryptNati(new String(AppUtils.decodeBytes(DImvdoebPUd())));
            sstedIV1 = aesDecryptNati(new String(AppUtils.decodeBytes(evbmDoOedInUd())));
            sstedIV2 = aesDecryptNati(new String(AppUtils.decodeBytes(DbwoTedIvomUd())));
            sstedIV3 = aesDecryptNati(new String(AppUtils.decodeBytes(vTIbehDomdreeUd())));
            sstedIV4 = aesDecryptNati(new String(AppUtils.decodeBytes(DImvdoebPP())));
            sstedIV5 = aesDecryptNati(new String(AppUtils.decodeBytes(evbmDoOedInP())));
            sstedIV6 = aesDecryptNati(new String(AppUtils.decodeBytes(DbwoTedIvomP())));
            sstedIV7 = aesDecryptNati(new String(AppUtils.decodeBytes(vTIbehDomdreeP())));
            sstSeA8 = aesDecryptNati(new String(AppUtils.decodeBytes(lAvFerpEAP())));
            sstSeA9 = aesDecryptNati(new String(AppUtils.decodeBytes(lAvEnOFerpsEAP())));
            sstSeA10 = aesDecryptNati(new String(AppUtils.decodeBytes(lAvOwTFerpsEAP())));
            sstSeA11 = aesDecryptNati(new String(AppUtils.decodeBytes(lAvEeRhTFerpsEAP())));
            sstSeA12 = aesDecryptNati(new String(AppUtils.decodeBytes(lAvFerpsEAdU())));
            sstSeA13 = aesDecryptNati(new String(AppUtils.decodeBytes(lAvEnOMFerpEAdU())));
            sstSeA14 = aesDecryptNati(new String(AppUtils.decodeBytes(lAvOwTMFerpEAdU())));
            sstSeA15 = aesDecryptNati(new String(AppUtils.decodeBytes(lAvEeRhTFerpEAdU())));
            // These four take native text directly, with no decoding or decryption.
            verCdApp = new String(ppaDcrev());
            cdCust = new String(tsuCdc());
            dcEncTpCd = new String(dcPtCneCd());
            enderApp = new String(ppaRedne());
            skbvalL = aesDecryptNati(new String(AppUtils.decodeBytes(pValskbL())));
            skbvalU = aesDecryptNati(new String(AppUtils.decodeBytes(pValskbU())));
            // Both forms are kept: yeKqErPpaS holds the decoded text and yeKqErPpaSF its
            // decryption, and yeKqErPpaD and yeKqErPpaDF pair up the same way.
            yeKqErPpaS = new String(AppUtils.decodeBytes(yeKqErPpaSa()));

            yeKqErPpaSF= aesDecryptNati(yeKqErPpaS);

            yeKqErPpaD = new String(AppUtils.decodeBytes(yeKqErPpaDy()));

            yeKqErPpaDF= aesDecryptNati(yeKqErPpaD);

            // reeKvS and eoSruK are only decoded. The next three values are decoded into a local
            // first and then decrypted, and only the decrypted result is stored in a field.
            reeKvS = new String(AppUtils.decodeBytes(kVeser()));
            eoSruK = new String(AppUtils.decodeBytes(kUoser()));
            String fAK = new String(AppUtils.decodeBytes(kVuoSer()));
            eoruKVS = aesDecryptNati(fAK);

            String sPKFTTA = new String(AppUtils.decodeBytes(kYcnegAVuoSer())); vOrcueAgneSyK = aesDecryptNati(sPKFTTA);
            String encVal = new String(AppUtils.decodeBytes(kSoPVuoSer()));
            vsSPeouoKr = aesDecryptNati(encVal);
            String serverKey = new String(AppUtils.decodeBytes(kYeKMVuoSer()));
            rKyouSMeVek = aesDecryptNati(serverKey);

            // This run of fields is decoded but not decrypted.
            reSouidK = new String(AppUtils.decodeBytes(kDiuoSer()));
            apVK = new String(AppUtils.decodeBytes(kVpa()));
            relKK = new String(AppUtils.decodeBytes(kKler()));
            relKVK = new String(AppUtils.decodeBytes(kVKler()));
            reSessidK = new String(AppUtils.decodeBytes(kDisseSer()));
            ipvaK = new String(AppUtils.decodeBytes(kAvpi()));
            btwK = new String(AppUtils.decodeBytes(kWtb()));
            isEmpK = new String(AppUtils.decodeBytes(kPmEsi()));
            lgCdK = new String(AppUtils.decodeBytes(kDCgl()));
            rootDevK = new String(AppUtils.decodeBytes(kVeDtoor()));
            cValDK = new String(AppUtils.decodeBytes(kDlaVc()));
            eRiOnAVnds = aesDecryptNati(new String(AppUtils.decodeBytes(nOisreVdnA())));
            eMbvoIDd = aesDecryptNati(new String(AppUtils.decodeBytes(dIveDboM())));
            rMruaatEDnvecfu = aesDecryptNati(new String(AppUtils.decodeBytes(rErutcafunaMveD())));
            eEvldDoM = aesDecryptNati(new String(AppUtils.decodeBytes(lEdoMveD())));
            // Raw native text; aGlAseO repeats the value that aesDecryptNati fetches from gOlAseA
            // on each call.
            kMmSdcoEevoiy = new String(yEkSmmocoediv());
            kDoIpvyeiyoauE = new String(yEkIpaoedivyou());
            aGlAseO = new String(gOlAseA());
            aGesDol = new String(gOlAseD());
            // Decoded only, like the key-name run above.
            aSoScNMemdNA = new String(AppUtils.decodeBytes(dNeSmMocaS()));
            mNDSdomeycNA = new String(AppUtils.decodeBytes(dNeSmMocyD()));
            gDmseaNmySeoMcINA = new String(AppUtils.decodeBytes(dNeSmMocysegamI()));
            lNCeYyokCoSdmmBeNA = new String(AppUtils.decodeBytes(dNeYekyBColSmmoC()));
            mNeoaneYbCclRdmoSNA = new String(AppUtils.decodeBytes(dNeRaenYbColSmmoc()));
            // Kept as raw native text and not converted to numbers here.
            nImwvGLec = new String(wGcmIvLen());
            wCLnmegaGT = new String(wGcmTagLen());

        }
    }

    /**
     * Static natives resolved in the library that the static block loads. Apart from gOlAseA,
     * which aesDecryptNati also calls, their results are consumed only by that block.
     */
    public static native String ahS512cAmh();
    public static native String tPytuiHk();
    public static native String gPQTTWiGRE();
    public static native String cTnscetaa();
    public static native String aRTjkERrj();
    public static native String ERTECERQj();
    public static native String tP4jdkMk();
    public static native String wPyyuiLM();
    public static native String zKmOtgE2uk();
    public static native String qyTkop7hdy();
    public static native String zXuytfmu0r();
    public static native String jO5JEMTF2i();
    public static native String gBtUrtxLbh();
    public static native String rSdRQLoPHF();
    public static native String sUQWWyTBEs();

    public static native String BecDdaPsEA();
    public static native String cBcDdaPsEA();
    public static native String McGnOddaPsEA();
    public static native String BecDdaPsEd();
    public static native String lAvMoCsEAP();
    public static native String lAvEnOMoCsEAP();
    public static native String lAvOwTMoCsEAP();
    public static native String lAvEeRhTMoCsEAP();
    public static native String lAvMoCsEAUd();
    public static native String lAvEnOMoCsEAUd();
    public static native String lAvOwTMoCsEAUd();
    public static native String lAvEeRhTMoCsEAUd();
    public static native String lAvMoCsEAFeD();
    public static native String lAvEnOMoCsEAFeD();
    public static native String lAvOwTMoCsEAFeD();
    public static native String lAvEeRhTMoCsEAFeD();
    public static native String lAvMoCsEd();
    public static native String lAvEnOMoCsEd();
    public static native String lAvOwTMoCsEd();
    public static native String lAvEeRhTMoCsEd();
    public static native String lARvMoCsEd();
    public static native String lARvEnOMoCsEd();
    public static native String lARvOwTMoCsEd();
    public static native String lARvEeRhTMoCsEd();
    public static native String lARvoUrFMoCsEd();
    public static native String uSmmOc();
    public static native String uSmmOcseiselintau();
    public static native String uSmmOcseiselin();
    public static native String uSmmOcKyc();
    public static native String dSmmOc();
    public static native String udSmmOc();
    public static native String lSmmOc();
    public static native String UlSmmOc();
    public static native String uAgSmmOc();
    public static native String lAgSmmOc();
    public static native String rSmTerc();
    public static native String DImvdoebPUd();
    public static native String evbmDoOedInUd();
    public static native String DbwoTedIvomUd();
    public static native String vTIbehDomdreeUd();
    public static native String DImvdoebPP();
    public static native String evbmDoOedInP();
    public static native String DbwoTedIvomP();
    public static native String vTIbehDomdreeP();
    public static native String lAvFerpEAP();
    public static native String lAvEnOFerpsEAP();
    public static native String lAvOwTFerpsEAP();
    public static native String lAvEeRhTFerpsEAP();
    public static native String lAvFerpsEAdU();
    public static native String lAvEnOMFerpEAdU();
    public static native String lAvOwTMFerpEAdU();
    public static native String lAvEeRhTFerpEAdU();
    public static native String ppaDcrev();
    public static native String tsuCdc();
    public static native String dcPtCneCd();
    public static native String ppaRedne();
    public static native String pValskbL();
    public static native String pValskbU();
    public static native String yeKqErPpaSa();
    public static native String yeKqErPpaDy();
    public static native String kVuoSer();
    public static native String kYcnegAVuoSer();
    public static native String kSoPVuoSer();
    public static native String kYeKMVuoSer();
    public static native String kVeser();
    public static native String kUoser();
    public static native String kDiuoSer();
    public static native String kVpa();
    public static native String kKler();
    public static native String kVKler();
    public static native String kDisseSer();
    public static native String kAvpi();
    public static native String kWtb();
    public static native String kPmEsi();
    public static native String kDCgl();
    public static native String kVeDtoor();
    public static native String kDlaVc();
    public static native String nOisreVdnA();
    public static native String dIveDboM();
    public static native String rErutcafunaMveD();
    public static native String lEdoMveD();
    public static native String yEkSmmocoediv();
    public static native String yEkIpaoedivyou();
    public static native String gOlAseA();
    public static native String gOlAseD();
    /**
     * Declared final as well; for static natives this only forbids hiding them in subclasses and
     * does not change how they are bound.
     */
    public static final native String dNeSmMocaS();
    public static final native String dNeSmMocyD();
    public static final native String dNeSmMocysegamI();
    public static final native String dNeYekyBColSmmoC();
    public static final native String dNeRaenYbColSmmoc();
    public static native String wGcmIvLen();
    public static native String wGcmTagLen();

    /**
     * Instance native called by setGetDetails with the detail value, root URL, service path name
     * and key name, in that order.
     */
    @Keep
    public native String stringFromJNI(String str1, String str2, String str3, String str4);
}
