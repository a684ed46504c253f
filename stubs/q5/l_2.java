// Stands in for the Mobile Ads SDK's LoadAdError (not rebuilt here): the error an ad load answers with.
package q5;

public class l_2 extends a_2 {

    public l_2(String message) {
        super(message);
    }
}
