package unnamed;

import org.json.simple.JSONObject;

/**
 * Mutable record filled by load() from a JSONObject. The nine text fields and remark stay null
 * until a matching branch runs.
 */
public class ConfigRecord {

    public String nonary;
    public String octonary;
    public String senary;
    public String septenary;
    public String quinary;
    public String quaternary;
    public String tertiary;
    public String secondary;
    public String primary;
    /**
     * Stays 0.00 unless a matching branch in load() parses an amount.
     */
    public double amount = 0.00;
    public String remark;
    public String source;

    /**
     * Replaces null with a decoded constant and returns any non-null value unchanged.
     */
    public final String orEmpty(String value) {
        return value == null ? StringDecoder.decode(-229764206256611L) : value;
    }

    /**
     * A null config leaves every field as it was. category must be non-null because
     * equalsIgnoreCase is called on it.
     */
    public void populate(JSONObject config, String category) {
        load(config, category);
    }

    public void load(JSONObject config, String category) {
        if (config == null) {
            return;
        }

        // source is read before the branches because the first four branches compare it against
        // the same categories entry as category.
        source = JoinUtils.readString(-230142163378659L, config, this);
        String[] cats = AppConstants2.categories;

        // Branches are tested in order and the first match wins. Entries 6 to 9 need category and
        // source to match the same entry, ignoring case.
        if (category.equalsIgnoreCase(cats[6]) && source.equalsIgnoreCase(cats[6])) {
            primary = JoinUtils.readString(-230189408018915L, config, this);
            secondary = JoinUtils.readString(-230206587888099L, config, this);
            tertiary = JoinUtils.readString(-230099213705699L, config, this);
            quaternary = JoinUtils.readString(-230133573444067L, config, this);
            quinary = JoinUtils.readString(-230301077168611L, config, this);
            senary = JoinUtils.readString(-230326846972387L, config, this);
            septenary = JoinUtils.readString(-230210882855395L, config, this);
            octonary = JoinUtils.readString(-230258127495651L, config, this);
            nonary = JoinUtils.readString(-229888760308195L, config, this);
            // Unlike the other fields, the amount is read with config.get and passed through
            // orEmpty before it is formatted.
            String amt = orEmpty(config.get(StringDecoder.decode(-229931709981155L)).toString());
            // parseDouble throws NumberFormatException if the formatted text is not a number.
            // Fields assigned above keep their new values and remark keeps its old one.
            amount = Double.parseDouble(StringUtils.formatAmount(amt));
            remark = JoinUtils.readString(-229824335798755L, config, this);

        } else if (category.equalsIgnoreCase(cats[7]) && source.equalsIgnoreCase(cats[7])) {
            primary = JoinUtils.readString(-229850105602531L, config, this);
            secondary = JoinUtils.readString(-230004724425187L, config, this);
            tertiary = JoinUtils.readString(-230051969065443L, config, this);
            quaternary = JoinUtils.readString(-229948889850339L, config, this);
            quinary = JoinUtils.readString(-229961774752227L, config, this);
            senary = JoinUtils.readString(-229987544556003L, config, this);
            septenary = JoinUtils.readString(-230713394029027L, config, this);
            octonary = JoinUtils.readString(-230743458800099L, config, this);
            nonary = JoinUtils.readString(-230648969519587L, config, this);
            String amt = orEmpty(config.get(StringDecoder.decode(-230829358146019L)).toString());
            amount = Double.parseDouble(StringUtils.formatAmount(amt));
            remark = JoinUtils.readString(-230876602786275L, config, this);

        } else if (category.equalsIgnoreCase(cats[8]) && source.equalsIgnoreCase(cats[8])) {
            primary = JoinUtils.readString(-230764933636579L, config, this);
            secondary = JoinUtils.readString(-230782113505763L, config, this);
            tertiary = JoinUtils.readString(-230812178276835L, config, this);
            quaternary = JoinUtils.readString(-230434221154787L, config, this);
            quinary = JoinUtils.readString(-230464285925859L, config, this);
            senary = JoinUtils.readString(-230352616776163L, config, this);
            septenary = JoinUtils.readString(-230374091612643L, config, this);
            octonary = JoinUtils.readString(-230558775206371L, config, this);
            nonary = JoinUtils.readString(-230601724879331L, config, this);
            String amt = orEmpty(config.get(StringDecoder.decode(-230507235598819L)).toString());
            amount = Double.parseDouble(StringUtils.formatAmount(amt));
            remark = JoinUtils.readString(-230537300369891L, config, this);

        } else if (category.equalsIgnoreCase(cats[9]) && source.equalsIgnoreCase(cats[9])) {
            primary = JoinUtils.readString(-262036590518755L, config, this);
            secondary = JoinUtils.readString(-262053770387939L, config, this);
            tertiary = JoinUtils.readString(-261963576074723L, config, this);
            quaternary = JoinUtils.readString(-261997935813091L, config, this);
            quinary = JoinUtils.readString(-262010820714979L, config, this);
            senary = JoinUtils.readString(-262174029472227L, config, this);
            septenary = JoinUtils.readString(-262212684177891L, config, this);
            octonary = JoinUtils.readString(-262105309995491L, config, this);
            nonary = JoinUtils.readString(-262148259668451L, config, this);
            String amt = orEmpty(config.get(StringDecoder.decode(-261778892480995L)).toString());
            amount = Double.parseDouble(StringUtils.formatAmount(amt));
            remark = JoinUtils.readString(-261688698167779L, config, this);

        } else if (category.equalsIgnoreCase(cats[0]) || category.equalsIgnoreCase(cats[1])) {
            primary = JoinUtils.readString(-261714467971555L, config, this);
            secondary = JoinUtils.readString(-261731647840739L, config, this);
            tertiary = JoinUtils.readString(-261899151565283L, config, this);
            quaternary = JoinUtils.readString(-261933511303651L, config, this);
            quinary = JoinUtils.readString(-261826137121251L, config, this);
            senary = JoinUtils.readString(-261851906925027L, config, this);
            septenary = JoinUtils.readString(-261873381761507L, config, this);
            octonary = JoinUtils.readString(-262607821169123L, config, this);
            nonary = JoinUtils.readString(-262513331888611L, config, this);
            String amt = orEmpty(config.get(StringDecoder.decode(-262556281561571L)).toString());
            amount = Double.parseDouble(StringUtils.formatAmount(amt));
            remark = JoinUtils.readString(-262723785286115L, config, this);
        }
    }

    @Override
    public String toString() {
        // Only the nine text fields and remark are included. amount and source are left out.
        return StringDecoder.decode(-228793543647715L) + primary + StringDecoder.decode(-228819313451491L) + secondary + StringDecoder.decode(-228737709072867L) + tertiary + StringDecoder.decode(-228918097699299L) + quaternary + StringDecoder.decode(-228939572535779L) + quinary + StringDecoder.decode(-228836493320675L) + senary + StringDecoder.decode(-228883737960931L) + septenary + StringDecoder.decode(-229609587433955L) + octonary + StringDecoder.decode(-229523688088035L) + nonary + StringDecoder.decode(-229575227695587L) + remark + StringDecoder.decode(-229755616322019L);
    }
}
