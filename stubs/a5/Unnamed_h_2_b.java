// Stand-in for an in-app message's campaign metadata (CampaignMetadata): z the campaign id.
package a5;

public final class Unnamed_h_2_b {
    public final String z;

    public Unnamed_h_2_b(String campaignId) {
        z = campaignId;
    }
}
