/*
 * Combines SendChannel and PendingValue, exposing Channel.Factory as a shared constant.
 */
package unnamed;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;

public interface SharedContract extends SendChannel, PendingValue {
    Channel.Factory defaultValue = Channel.Factory;
}
