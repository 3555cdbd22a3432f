package app.weather.location;

/** Hands a location and weather result over to the session a ResultForwarder serves. */
class ResultPostTask implements Runnable {
    final ResultForwarder forwarder;
    final LocationResult result;

    ResultPostTask(ResultForwarder forwarder, LocationResult result) {
        this.forwarder = forwarder;
        this.result = result;
    }

    @Override
    public void run() {
        this.forwarder.source.onResult(this.result);
    }
}
