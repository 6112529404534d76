// Replacement for the channel reader library's channel info: the channel and the other keys as JSON text.
package a.e.a.a;

public final class b_2 {
    private final String channel;
    private final String extraInfo;

    b_2(String channel, String extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo;
    }

    @Override
    public String toString() {
        return "channel=" + channel + " extraInfo=" + extraInfo;
    }
}
