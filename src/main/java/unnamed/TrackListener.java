package unnamed;

/**
 * Callback that receives each ForwardingImage frame through accept.
 */
public interface TrackListener {
  void accept(ForwardingImage frame);
}
