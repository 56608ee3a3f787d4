// Stand-in for an in-app message (InAppMessage): b its campaign metadata.
package a5;

public final class h_2 {
    public final CampaignMetadata b;

    public h_2(CampaignMetadata campaign) {
        b = campaign;
    }
}
