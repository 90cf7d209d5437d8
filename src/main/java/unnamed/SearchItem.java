package unnamed;

/** One exchange-rate row (ListParser.parseSearchItems): currency, country, buy and sell rate, flag image. */
public class SearchItem {
    public final String currencyName;
    public final String countryCode;
    public final String buyRate;
    public final String sellRate;
    public final String flagUrl;

    public SearchItem(String currencyName, String countryCode, String buyRate, String sellRate, String flagUrl) {
        this.currencyName = currencyName;
        this.countryCode = countryCode;
        this.buyRate = buyRate;
        this.sellRate = sellRate;
        this.flagUrl = flagUrl;
    }
}
