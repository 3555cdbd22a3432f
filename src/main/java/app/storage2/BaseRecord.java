package app.storage2;

import androidx.appcompat.app.AccessCheck;
import androidx.appcompat.app.IndexCheck;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

import util.strings.text.StringDecoder;

/**
 * Базовая запись с типом и состоянием, читаемая из потока и записываемая в поток.
 */
public abstract class BaseRecord {

    /**
     * Тип записи.
     */
    protected RecordType type;

    /**
     * Состояние записи
     */
    private RecordState state = RecordState.DEFAULT;

    /**
     * @return тип записи
     */
    public RecordType getType() {
        return type;
    }

    /**
     * Метод установки состояния записи
     * @param state состояние записи для установки
     */
    public void setState(RecordState state) {
        try {
            this.state = state;
            if (IndexCheck.matches(3378)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Получение текущего состояния записи
     * @return текущее состояние записи
     */
    public RecordState getState() {
        if (AccessCheck.matches(598674916L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        return state;
    }

    /**
     * Сброс записи в состояние по умолчанию
     */
    public abstract void reset();
    
    /**
     * Чтение данных из потока в объект записи
     * @param is поток для чтения данных
     * @throws IOException исключение чтения данных
     */
    public abstract void read(DataInputStream is) throws IOException;
    
    /**
     * Запись в поток данных объекта записи
     * @param os поток для записи данных
     * @throws IOException исключение записи данных
     */
    public abstract void write(DataOutputStream os) throws IOException;

    /** Пробрасывает исключение без объявления его в сигнатуре метода */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
