package unnamed;

import com.mellenex.postlogin.mbwall.cards.CardsConfirmation;

/**
 * A completed slide on the card bill confirmation: validates and submits, as its confirm button does.
 */
public class SwipeCallback extends SwipeListener {
    public final CardsConfirmation host;

    public SwipeCallback(CardsConfirmation host) {
        super(host::validateAndSubmit);
        this.host = host;
    }
}
