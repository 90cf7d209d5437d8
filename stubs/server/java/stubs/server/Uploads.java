/*
 * Part of the bank server stand-in (stubs/server): the multipart uploads of the registration and
 * KYC screens (MultipartRequest posts them to the server's root URL plus each screen's path; the
 * reply is plain JSON). ID documents, photos, faces and liveness videos are kept in the
 * applicant's Bank.Kyc record, found by the identifying fields the screen sends. Each reply holds
 * the keys its screen reads. The stand-in judges no picture: a non-empty file is taken; for a
 * liveness video it hands back a face picture of its own (one solid shape) for the confirmation.
 */
package stubs.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import javax.imageio.ImageIO;

import org.json.simple.JSONObject;
import unnamed.AppConfig;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.StringDecoder;
import unnamed.UploadResponseListener;

public class Uploads {
    static final String FAILED = "failed";
    /** An ID card's number; the screens' ID fields take other ids too (the customer's id, the mobile number). */
    static final String ID_NUMBER = "\\d{10}|\\d{13}|\\d{17}";
    static final String EXPIRED = "Start again: this check has expired.";
    /** The ID card of a number the seed does not hold: every field empty (see Bank.idCards). */
    static final String[] NO_CARD = "idCard|||||||||||;;;;;;;;;|;;;;;;;;;".split("\\|", -1);
    /**
     * The keys CustomerOnBoardForm reads the holder's details under (see holder): the ten values, the present address
     * and its ten parts; the permanent address, its eight parts, division, district, post code and thana; the English
     * details.
     */
    static final String[] AGENT_KEYS = decoded(-141270700089827L, -141197685645795L, -140832613425635L, -140755304014307L, -140944282575331L,
            -140995822182883L, -140931397673443L, -141670132048355L, -141571347800547L, -141622887408099L, -141811865969123L, -141743146492387L,
            -141399549108707L, -141326534664675L, -141429613879779L, -141489743421923L, -142138283483619L, -142331557011939L, -142383096619491L,
            -142280017404387L, -142310082175459L);
    static final String[] AGENT_PERMANENT_KEYS = decoded(-141945009955299L, -141884880413155L, -142091038843363L, -142000844530147L,
            -142791118512611L, -142713809101283L, -142829773218275L, -142456111063523L, -142507650671075L, -142404571455971L, -142451816096227L,
            -142619319820771L, -142533420474851L);
    static final String[] AGENT_ENGLISH_KEYS = decoded(-173732062912995L, -173933926375907L, -173981171016163L, -173878091801059L);

    /** One multipart/form-data request: its text parts and its files. */
    public static class Upload {
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();

        byte[] file(String name) {
            byte[] file = name == null ? (files.isEmpty() ? null : files.values().iterator().next()) : files.get(name);
            return file == null ? new byte[0] : file;
        }

        String field(String name) {
            String value = fields.get(name);
            return value == null ? "" : value.trim();
        }
    }

    static void register(Map<String, BiFunction<Bank, Upload, JSONObject>> uploads) {
        // Liveness videos (agent, customer and KYC update recorders; the prelogin camera screen).
        uploads.put("livenesscheckvl_custpic", (bank, u) -> liveness(bank, u, "userid"));
        uploads.put(StringDecoder.decode(-34111266054627L), (bank, u) -> liveness(bank, u, AppConstants.UPLOAD_FIELDS[1], AppConstants.UPLOAD_FIELDS[2]));
        // Profile photos of the on-board forms; the form goes on to its confirmation.
        uploads.put(StringDecoder.decode(-406068318790115L), (bank, u) -> photo(bank, u, AppConstants.uploadKeys[1], AppConstants.uploadKeys[2]));
        uploads.put(StringDecoder.decode(-409701861122531L), (bank, u) -> photo(bank, u, StringDecoder.decode(-408005349040611L), StringDecoder.decode(-407979579236835L)));
        uploads.put(StringDecoder.decode(-169626074178019L), (bank, u) -> photo(bank, u, AppConstants.MULTIPART_FIELDS[1], AppConstants.MULTIPART_FIELDS[2]));
        uploads.put(StringDecoder.decode(-70674322645475L), (bank, u) -> photo(bank, u, StringDecoder.decode(-104299621605859L), StringDecoder.decode(-104411290755555L)));
        // National ID front and back with the ID number (or the customer's id).
        uploads.put(StringDecoder.decode(-415805009650147L), (bank, u) -> nid(bank, u, true, AppConstants.REQUEST_KEYS[2], AppConstants.REQUEST_KEYS[6],
                AppConstants.STATUS_KEYS[0], AppConstants.STATUS_KEYS[1], AppConstants.REQUEST_KEYS[6], AppConstants.REQUEST_KEYS[3], AppConstants.REQUEST_KEYS[4],
                StringDecoder.decode(-416140017099235L), StringDecoder.decode(-416097067426275L)));
        uploads.put(StringDecoder.decode(-413567331688931L), (bank, u) -> nid(bank, u, true, StringDecoder.decode(-413975353582051L), StringDecoder.decode(-413816439792099L),
                StringDecoder.decode(-413691885740515L), StringDecoder.decode(-413743425348067L), StringDecoder.decode(-413910929072611L),
                StringDecoder.decode(-413923813974499L), StringDecoder.decode(-413953878745571L), StringDecoder.decode(-413837914628579L)));
        uploads.put(StringDecoder.decode(-146901402214883L), (bank, u) -> nid(bank, u, false, AppConstants.FIELD_NAMES[2], AppConstants.FIELD_NAMES[6],
                AppConstants.RESPONSE_KEYS[0], AppConstants.RESPONSE_KEYS[1], AppConstants.FIELD_NAMES[6], AppConstants.FIELD_NAMES[3], AppConstants.FIELD_NAMES[4],
                AppConstants.FIELD_NAMES[5]));
        uploads.put(StringDecoder.decode(-106013313556963L), (bank, u) -> nid(bank, u, false, AppConstants.JSON_KEYS[2], AppConstants.JSON_KEYS[6],
                AppConstants.RESPONSE_KEYS[0], AppConstants.RESPONSE_KEYS[1], AppConstants.JSON_KEYS[6], AppConstants.JSON_KEYS[3], AppConstants.JSON_KEYS[4],
                StringDecoder.decode(-109668330725859L)));
        // Customer photos and faces: a token the screen asks about again a few seconds later.
        uploads.put(StringDecoder.decode(-419000465318371L), (bank, u) -> check(bank, u, "photo", AppConstants.RESPONSE_KEYS[6], AppConstants.STATUS_KEYS[0],
                AppConstants.STATUS_KEYS[3], AppConstants.RESPONSE_KEYS[3], AppConstants2.ERROR_KEYS[0], AppConstants.UPLOAD_FIELDS[1], AppConstants.UPLOAD_FIELDS[2], AppConstants.UPLOAD_FIELDS[3]));
        uploads.put(StringDecoder.decode(-2186774143459L), (bank, u) -> check(bank, u, "face", AppConstants.KEYS[6], AppConstants.STATUS[0],
                AppConstants.STATUS[3], AppConstants.KEYS[3], AppConstants.KEYS[5], AppConstants.UPLOAD_FIELDS[1], AppConstants.UPLOAD_FIELDS[2], AppConstants.UPLOAD_FIELDS[3]));
        uploads.put(StringDecoder.decode(-165794963349987L), (bank, u) -> check(bank, u, "photo", StringDecoder.decode(-165455660933603L), StringDecoder.decode(-165468545835491L),
                StringDecoder.decode(-165382646489571L), StringDecoder.decode(-165000394400227L), StringDecoder.decode(-165013279302115L),
                StringDecoder.decode(-165726243873251L), StringDecoder.decode(-166391963804131L), StringDecoder.decode(-166353309098467L)));
        uploads.put(StringDecoder.decode(-109131459813859L), (bank, u) -> check(bank, u, "photo", AppConstants.RESPONSE_KEYS[6], AppConstants.STATUS[0],
                AppConstants.STATUS[3], AppConstants.RESPONSE_KEYS[3], AppConfig.MESSAGE_KEYS[0], AppConstants.UPLOAD_PARAMS[2], AppConstants.UPLOAD_PARAMS[3]));
        uploads.put(StringDecoder.decode(-107383408124387L), (bank, u) -> check(bank, u, "face", AppConstants.RESPONSE_KEYS[6], AppConstants.STATUS[0],
                AppConstants.STATUS[3], AppConstants.RESPONSE_KEYS[3], AppConstants.RESPONSE_KEYS[5], AppConstants.UPLOAD_KEYS[1], AppConstants.UPLOAD_KEYS[2], AppConstants.UPLOAD_KEYS[3]));
        uploads.put("accounts-service/api/nid/customer-info-submission", (bank, u) -> check(bank, u, "face", "data", "status_code", "4003", "uuid", "message",
                "customer_uuid", "mobile_number", "nid"));
    }

    /**
     * The questions the screens send a few seconds after a photo or face was taken, with its token:
     * the check is done and the screen goes on to its form with what is known of the applicant.
     */
    static void registerFollowUps(Map<String, BiFunction<Bank, JSONObject, Reply>> services) {
        services.put(BankServer.BY_FIELD + AppConstants.KEYS[7], (bank, p) -> followUp(bank, p, AppConstants.KEYS[7], AppConstants.KEYS[6],
                AppConstants.KEYS[8], AppConstants.KEYS[9], AppConstants.STATUS[0], AppConstants.STATUS[5], AppConstants.STATUS[4]));
        services.put(BankServer.BY_FIELD + AppConstants.RESPONSE_KEYS[7], (bank, p) -> followUp(bank, p, AppConstants.RESPONSE_KEYS[7],
                AppConstants.RESPONSE_KEYS[6], AppConstants.RESPONSE_KEYS[8], AppConstants.RESPONSE_KEYS[9],
                AppConstants.STATUS_KEYS[0], AppConstants.STATUS_KEYS[5], AppConstants.STATUS_KEYS[6], AppConstants.STATUS[0], AppConstants.STATUS[5], AppConstants.STATUS[6]));
        services.put(BankServer.BY_FIELD + StringDecoder.decode(-166142855700963L), (bank, p) -> {
            String token = LoginServices.text(p.get(StringDecoder.decode(-166142855700963L)));
            Bank.Kyc record = bank.findKyc(Collections.singletonList(token));
            if (record == null) {
                return Reply.ok("").put(StringDecoder.decode(-166585237332451L), FAILED).put(StringDecoder.decode(-166757036024291L), StringDecoder.decode(-163097723888099L))
                        .put(StringDecoder.decode(-163114903757283L), EXPIRED);
            }
            return Reply.ok("").put(StringDecoder.decode(-166585237332451L), StringDecoder.decode(-166636776940003L))
                    .put(StringDecoder.decode(-166804280664547L), JSONObject.toJSONString(map(StringDecoder.decode(-166817165566435L),
                            JSONObject.toJSONString(holder(bank, record, AGENT_KEYS, AGENT_PERMANENT_KEYS)))))
                    .put(StringDecoder.decode(-166714086351331L), JSONObject.toJSONString(english(bank, record, AGENT_ENGLISH_KEYS)));
        });
        services.put(BankServer.BY_FIELD + "customer_uuid", (bank, p) -> {
            Bank.Kyc record = bank.findKyc(Collections.singletonList(LoginServices.text(p.get("customer_uuid"))));
            if (record == null) {
                return Reply.ok("").put("status_code", "400").put("data", EXPIRED);
            }
            String details = JSONObject.toJSONString(holder(bank, record, AGENT_KEYS, AGENT_PERMANENT_KEYS));
            return Reply.ok("").put("status_code", "4004").put("data", JSONObject.toJSONString(map("ec_data", details)))
                    .put("data_en", JSONObject.toJSONString(english(bank, record, AGENT_ENGLISH_KEYS)));
        });
    }

    /**
     * A token's check: each status key gets its ok value (or its failure value with the reason under wrap); the holder's
     * details and English details as NewCustomerOnBoardForm and CustomerOnBoardFormUpdate read them.
     */
    static Reply followUp(Bank bank, JSONObject p, String tokenKey, String wrap, String detailsKey, String timeKey, String... statusOkFail) {
        Bank.Kyc record = bank.findKyc(Collections.singletonList(LoginServices.text(p.get(tokenKey))));
        Reply reply = Reply.ok("");
        for (int i = 0; i < statusOkFail.length; i += 3) {
            reply.put(statusOkFail[i], statusOkFail[i + (record == null ? 2 : 1)]);
        }
        if (record == null) {
            return reply.put(wrap, EXPIRED);
        }
        String[] keys = AppConstants2.PROFILE_KEYS;
        return reply.put(wrap, JSONObject.toJSONString(map(detailsKey, JSONObject.toJSONString(holder(bank, record, keys, AppConstants2.PERMANENT_ADDRESS_KEYS)))))
                .put(timeKey, JSONObject.toJSONString(english(bank, record, keys[21], keys[22], keys[23], keys[24])));
    }

    /**
     * What the bank knows of the applicant and the holder of the ID card: the mobile number, ID number and liveness,
     * and in a form's shape the first and last name, date of birth, father, mother, mother's English name, spouse,
     * profession (none on a card), blood group and ID number under keys[0..9], the present address's parts (see
     * seed.txt) in an object under keys[10] (keys[11..20]), the permanent address's first eight parts, division,
     * district, post code and thana in an object under permanent[0] (permanent[1..12]). A number the seed holds no card
     * of gives the number with the rest empty.
     */
    static JSONObject holder(Bank bank, Bank.Kyc record, String[] keys, String[] permanent) {
        String[] card = bank.idCards.getOrDefault(record.nid, NO_CARD);
        String[] values = {card[2], card[3], card[4], card[5], card[6], card[8], card[9], "", card[10], record.nid};
        String[] present = card[11].split(";", -1);
        String[] p = card[12].split(";", -1);
        String[] permanentValues = {p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[9], p[8], p[7], p[3]};
        JSONObject details = map("mobile", record.mobile, "nid", record.nid, "liveness", String.valueOf(record.live));
        JSONObject presentAddress = new JSONObject();
        JSONObject permanentAddress = new JSONObject();
        for (int i = 0; i < 10; i++) {
            details.put(keys[i], values[i]);
            presentAddress.put(keys[11 + i], present[i]);
        }
        for (int i = 0; i < 12; i++) {
            permanentAddress.put(permanent[1 + i], permanentValues[i]);
        }
        details.put(keys[10], presentAddress);
        details.put(permanent[0], permanentAddress);
        return details;
    }

    /**
     * The card's English details: the mother's and father's names, the permanent and the present address on one line
     * (the wallet form calls the last two nationality and remarks; the others send them beside the addresses).
     */
    static JSONObject english(Bank bank, Bank.Kyc record, String... keys) {
        String[] card = bank.idCards.getOrDefault(record.nid, NO_CARD);
        return map(keys[0], card[8], keys[1], card[7], keys[2], line(card[12]), keys[3], line(card[11]));
    }

    static String line(String address) {
        List<String> parts = new ArrayList<>(Arrays.asList(address.split(";")));
        parts.removeIf(String::isEmpty);
        return String.join(", ", parts);
    }

    static String[] decoded(long... codes) {
        String[] texts = new String[codes.length];
        for (int i = 0; i < codes.length; i++) {
            texts[i] = StringDecoder.decode(codes[i]);
        }
        return texts;
    }

    static JSONObject map(Object... keysAndValues) {
        JSONObject map = new JSONObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The applicant the identifying fields name (a new one if none), filed under each of them; an ID card's number among them is the applicant's. */
    static Bank.Kyc record(Bank bank, Upload u, String... idFields) {
        List<String> ids = new ArrayList<>();
        for (String field : idFields) {
            ids.add(u.field(field));
        }
        Bank.Kyc record = bank.findKyc(ids);
        record = bank.link(record == null ? new Bank.Kyc() : record, ids.toArray(new String[0]));
        synchronized (bank) {
            for (String id : ids) {
                record.nid = record.nid.isEmpty() && id.matches(ID_NUMBER) ? id : record.nid;
            }
        }
        return record;
    }

    static JSONObject listenerReply(String status, String message) {
        return map(UploadResponseListener.STATUS_KEY, status, UploadResponseListener.MESSAGE_KEY, message);
    }

    static JSONObject liveness(Bank bank, Upload u, String... idFields) {
        byte[] video = u.file(null);
        if (video.length == 0) {
            return listenerReply("400", "No video was received. Record again.");
        }
        Bank.Kyc record = record(bank, u, idFields);
        byte[] face = face();
        synchronized (bank) {
            record.documents.put("video", video);
            record.documents.put("face", face);
            record.live = true;
        }
        JSONObject reply = listenerReply(UploadResponseListener.OK_STATUS, "Liveness check passed.");
        reply.put(UploadResponseListener.IMAGE_KEY, Base64.getEncoder().encodeToString(face));
        return reply;
    }

    static JSONObject photo(Bank bank, Upload u, String... idFields) {
        byte[] photo = u.file(null);
        if (photo.length == 0) {
            return listenerReply("400", "No photo was received. Choose the photo again.");
        }
        Bank.Kyc record = record(bank, u, idFields);
        synchronized (bank) {
            record.documents.put("photo", photo);
        }
        return listenerReply(UploadResponseListener.OK_STATUS, "Photo received.");
    }

    static JSONObject nid(Bank bank, Upload u, boolean nidNumber, String idField, String wrap, String statusKey, String ok, String inner,
                             String idKey, String referenceKey, String... messageKeys) {
        String id = u.field(idField);
        List<byte[]> sides = new ArrayList<>(u.files.values());
        String problem = null;
        if (sides.size() < 2 || sides.get(0).length == 0 || sides.get(1).length == 0) {
            problem = "Take pictures of both sides of the ID card.";
        } else if (nidNumber ? !id.matches(ID_NUMBER) : id.isEmpty()) {
            problem = "The ID number must have 10, 13 or 17 digits.";
        }
        if (problem != null) {
            JSONObject result = map(statusKey, FAILED);
            for (String key : messageKeys) {
                result.put(key, problem);
            }
            return map(wrap, result);
        }
        Bank.Kyc record = record(bank, u, idField);
        String reference = "NV" + bank.token(8);
        synchronized (bank) {
            if (nidNumber) {
                record.nid = id;
            }
            record.documents.put("idFront", sides.get(0));
            record.documents.put("idBack", sides.get(1));
        }
        bank.link(record, reference);
        return map(wrap, map(statusKey, ok, inner, map(idKey, id, referenceKey, reference)));
    }

    static JSONObject check(Bank bank, Upload u, String kind, String wrap, String statusKey, String ok, String tokenKey, String messageKey,
                               String... idFields) {
        byte[] picture = u.file(null);
        if (picture.length == 0) {
            return map(wrap, map(statusKey, FAILED), messageKey, "No picture was received. Take it again.");
        }
        Bank.Kyc record = record(bank, u, idFields);
        String token = kind + bank.token(8);
        synchronized (bank) {
            record.documents.put(kind, picture);
        }
        bank.link(record, token);
        return map(wrap, map(statusKey, ok, tokenKey, token));
    }

    /** The stand-in's face picture: a plain oval on a light background, as a JPEG. */
    static byte[] face() {
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xEEEEEE));
        g.fillRect(0, 0, 240, 240);
        g.setColor(new Color(0xC68642));
        g.fillOval(60, 30, 120, 170);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Reads a multipart/form-data body (ISO-8859-1 keeps the bytes of files as they are). */
    static Upload parse(String contentType, byte[] body) {
        Upload upload = new Upload();
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return upload;
        }
        String boundary = "--" + contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (part.startsWith("--") || headersEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headersEnd);
            String content = part.substring(headersEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = attribute(headers, "name");
            if (name == null) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (attribute(headers, "filename") != null) {
                upload.files.put(name, bytes);
            } else {
                upload.fields.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
        return upload;
    }

    static String attribute(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}
