package app.fetch.records;

/** A fetched record: its text and a count (1 unless given). */
class Payload {

    final String text;
    final int count;

    Payload(String text) {
        this(text, 1);
    }

    Payload(String text, int count) {
        this.text = text;
        this.count = count;
    }

    String getText() {
        return text;
    }

    int getCount() {
        return count;
    }
}
