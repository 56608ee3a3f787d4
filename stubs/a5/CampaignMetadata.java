// Stand-in for an in-app message's campaign metadata (CampaignMetadata): z the campaign id.
package a5;

public final class CampaignMetadata {
    public final String z;

    public CampaignMetadata(String campaignId) {
        z = campaignId;
    }
}
