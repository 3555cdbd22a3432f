package app.color;

import java.util.concurrent.ConcurrentHashMap;

/** The channels results are delivered on, each with its listeners. */
class ClientRegistry {
    private final ConcurrentHashMap<String, ResultClient> clients = new ConcurrentHashMap<>();

    void subscribe(String channel, Listener listener) {
        ResultClient client = clients.get(channel);
        if (client == null) {
            ResultClient created = new ResultClient(channel);
            client = clients.putIfAbsent(channel, created);
            if (client == null) {
                client = created;
            }
        }
        client.add(listener);
    }

    void unsubscribe(String channel, Listener listener) {
        ResultClient client = clients.get(channel);
        if (client != null) {
            client.remove(listener);
        }
    }

    ResultClient getClient(String channel) {
        return clients.get(channel);
    }

    void broadcast(JsonStore result) {
        for (ResultClient client : clients.values()) {
            client.deliver(result);
        }
    }
}
