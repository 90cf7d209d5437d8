/*
 * Part of the bank server stand-in (stubs/server): what the registration screens ask beyond
 * RegistrationServices. The liveness session also names the applicant and the prompts under the
 * keys the GL camera screen (CameraCaptureActivity) reads.
 */
package stubs.server;

import java.util.Collections;
import java.util.Map;
import java.util.function.BiFunction;

import unnamed.AppConstants;
import unnamed.RequestParams;
import unnamed.StringDecoder;

import static stubs.server.LoginServices.text;

public class BankRegistrationServices {

    static void register(Map<String, BiFunction<Bank, RequestParams, Reply>> services) {
        services.put(BankServer.BY_FIELD + AppConstants.REQUEST_KEYS[10], BankRegistrationServices::liveness);
        services.put(AppConstants.ACTIONS[7], BankRegistrationServices::openWallet);
    }

    /** RegistrationServices' liveness rounds; the second also under CameraCaptureActivity's keys. */
    static Reply liveness(Bank bank, RequestParams p) {
        Reply reply = RegistrationServices.liveness(bank, p);
        Object result = reply.top.get(AppConstants.REQUEST_KEYS[11]);
        if (result instanceof RequestParams && ((RequestParams) result).containsKey(AppConstants.REQUEST_KEYS[13])) {
            RequestParams steps = (RequestParams) result;
            reply.put(StringDecoder.decode(-34596597359075L), Uploads.map(StringDecoder.decode(-34618072195555L), steps.get(AppConstants.REQUEST_KEYS[13]),
                    StringDecoder.decode(-34536467816931L), steps.get(AppConstants.REQUEST_KEYS[14]),
                    StringDecoder.decode(-34179985531363L), steps.get(AppConstants.REQUEST_KEYS[15])));
            reply.put(StringDecoder.decode(-28626592817635L), Uploads.map(StringDecoder.decode(-28648067654115L), text(p.get(AppConstants.REQUEST_KEYS[10]))));
        }
        return reply;
    }

    /**
     * The confirmed on-board form names the applicant by the device whose mobile number was
     * verified and by the ID number whose documents and face came in: both records are joined
     * into the verified one before RegistrationServices opens the wallet.
     */
    static Reply openWallet(Bank bank, RequestParams p) {
        Bank.Kyc verified = null;
        for (Object value : p.values()) {
            Bank.Kyc record = bank.findKyc(Collections.singletonList(value));
            verified = verified == null && record != null && record.mobileVerified ? record : verified;
        }
        for (Object value : verified == null ? Collections.emptyList() : p.values()) {
            Bank.Kyc record = bank.findKyc(Collections.singletonList(value));
            if (record != null && record != verified) {
                synchronized (bank) {
                    verified.documents.putAll(record.documents);
                    verified.live |= record.live;
                    verified.nid = record.nid.isEmpty() ? verified.nid : record.nid;
                }
                bank.link(verified, text(value));
            }
        }
        return RegistrationServices.openWallet(bank, p);
    }
}
