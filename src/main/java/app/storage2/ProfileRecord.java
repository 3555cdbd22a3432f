package app.storage2;

import android.util.Log;

import androidx.appcompat.app.TextCodeCheck;
import androidx.arch.core.internal.ValueCheck;
import androidx.arch.core.internal.NumberCheck;
import androidx.arch.core.internal.TextIndexCheck;
import androidx.collection.util.core.TextNumberCheck;
import androidx.constraintlayout.widget.LayoutTextCheck;
import androidx.constraintlayout.widget.LayoutNumberCheck;
import androidx.core.widget.WidgetNumberCheck;
import androidx.core.widget.WidgetStateCheck;
import androidx.core.widget.WidgetTextCheck;
import androidx.loader.content.drawable.DrawableNumberCheck;
import androidx.loader.content.drawable.DrawableIndexCheck;
import androidx.loader.content.drawable.DrawableTextCheck;
import androidx.loader.content.drawable.DrawableStateCheck;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.net.PortUnreachableException;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.cert.CertPathValidatorException;

import app.async.task.ByteBlockUtils;

import util.strings.text.StringDecoder;

import app.codec.ByteReader;

/**
 * Хранимая "запись" с данными.
 */
public class ProfileRecord extends BaseRecord {

    /** название записи */
    private String name = "";

    /** текстовое значение записи */
    private String value = "";

    /** описание записи */
    private String description = "";

    /** признак записи; если установлен, прочитанные двоичные данные проходят через ByteBlockUtils.wrapBlock */
    private boolean enabled = false;

    /**
     * Двоичные данные записи.
     */
    private byte[] data = null;

    /**
     * Пустой конструктор
     */
    public ProfileRecord() {
        type = RecordType.PROFILE;
    }

    /**
     * Чтение записи из потока
     * @param is поток данных
     */
    @Override
    public void read(DataInputStream is) throws IOException {
        try {
            if (TextCodeCheck.matches(StringDecoder.decode(new byte[]{}), 8136)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }

            // Структура строки представлена в виде int, byte[int].
            // Int - размер строки в байтах. Следом должна идти записанная строка.

            int bytesTotal = is.available();
            if (bytesTotal <= 0 || bytesTotal < 4) {
                return; // данных для чтения недостаточно
            }
            // попробуем считать размер строки
            int offset = 0;
            int stringLength = is.readInt();
            if (stringLength < 0) {
                return; // что-то пошло не так и нужно остановить дальше чтение
            }

            offset += 4;
            // проверим, что остатка данных хватает для чтения содержимого
            if (bytesTotal >= offset + stringLength) {
                if (stringLength > 0) {
                    // читаем строчные данные
                    byte[] buffer = new byte[stringLength];
                    is.read(buffer);
                    // конвертируем в строчные данные
                    value = new ByteReader(buffer).readString(stringLength);
                }

                offset += stringLength;
            } else {
                return; // размер содержимого превышает оставшийся блок данных, остановим чтение
            }

            // попробуем считать размер описания аналогично части текста выше

            if (bytesTotal < offset + 4) {
                if (DrawableStateCheck.matches(246888366L)) {
                    throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
                }
                return;
            }

            stringLength = is.readInt();
            offset += 4;
            // проверим размер и что остатка данных хватает для чтения содержимого
            if (stringLength >= 0 && bytesTotal >= offset + stringLength) {
                if (stringLength > 0) {
                    // читаем строчные данные
                    byte[] buffer = new byte[stringLength];
                    is.read(buffer);
                    // конвертируем в строчные данные
                    description = new ByteReader(buffer).readString(stringLength);
                }

                offset += stringLength;
            } else {
                if (DrawableNumberCheck.matches(692607787L)) {
                    throw new InstantiationError(StringDecoder.decode(new byte[]{}));
                }
                return; // размер неверен или превышает оставшийся блок данных, остановим чтение
            }

            // пытаемся считать признак записи
            // 1 байт хранит значение отметки
            if (bytesTotal < offset + 1) {
                return;
            }

            enabled = is.readByte() != 0;
            offset += 1;

            // пытаемся извлечь поле с данными
            // по аналогии следом должно быть int поле с размером двоичных данных

            if (bytesTotal < offset + 4) {
                return;
            }

            stringLength = is.readInt();
            if (stringLength > 0) {
                offset += 4;
                // проверим, что остатка данных хватает для чтения содержимого
                if (bytesTotal >= offset + stringLength) {
                    // читаем данные напрямую бинарные
                    data = new byte[stringLength];
                    is.read(data);

                    // при установленном признаке данные сразу преобразуются
                    if (enabled) {
                        data = ByteBlockUtils.wrapBlock(data, 0, data.length);
                    }
                } else if (WidgetTextCheck.matches(StringDecoder.decode(new byte[]{}), 474744367L)) {
                    throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
                } else {
                    return; // размер содержимого превышает оставшийся блок данных, остановим чтение
                }
            } else {
                // другие данные не обрабатываем
                return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Запись данных в поток
     * @param os поток на запись
     */
    @Override
    public void write(DataOutputStream os) throws IOException {
        // записываем каждое поле с данными записи
        // при этом каждое текстовое поле имеет размер, затем его значение, но в байтовом представлении и кодировке

        byte[] buffer = value.getBytes(StringDecoder.decode(new byte[]{}));
        os.writeInt(buffer.length);
        os.write(buffer);
        // повторим то же самое с полем описания
        buffer = description.getBytes(StringDecoder.decode(new byte[]{}));
        os.writeInt(buffer.length);
        os.write(buffer);

        // признак записывается одним байтом
        if (enabled) {
            os.writeByte(1);
        } else {
            os.writeByte(0);
        }

        if (data == null) {
            // записываем признак отсутствия содержимого в блоке
            os.writeInt(0);
        } else {
            // записываем размер двоичных данных
            os.writeInt(data.length);
            // записываем уже как есть содержимое
            os.write(data);
        }
    }

    /**
     * Сброс значения, описания, признака и данных записи в начальное состояние
     */
    @Override
    public void reset() {
        value = "";
        description = "";
        enabled = false;
        data = null;
    }

    /**
     * @return название записи
     */
    public String getName() {
        return name;
    }
    public void setName(String name) {
        if (name != null) {
            this.name = name;
            if (NumberCheck.matches(286950408L)) {
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Текстовое значение записи
     * @return значение записи
     */
    public String getValue() {
        String result = this.value;
        if (TextNumberCheck.matches(StringDecoder.decode(new byte[]{}), 164147400L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    /**
     * Обновление значения записи. Значение null не принимается.
     * @param value новое значение записи
     */
    public void setValue(String value) {
        if (DrawableTextCheck.matches(StringDecoder.decode(new byte[]{}), 286064902L)) {
            Log.v(StringDecoder.decode(new byte[]{}),
              StringDecoder.decode(new byte[]{}));
            return;
        }

        if (value != null) {
            this.value = value;
            if (LayoutNumberCheck.matches(175341125L)) {
                Log.v(StringDecoder.decode(new byte[]{}),
                  StringDecoder.decode(new byte[]{}));
            }
        } else {
            if (ValueCheck.matchesNumber(288029698L)) {
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Описание записи
     * @return описание записи
     */
    public String getDescription() {
        String result = this.description;

        if (DrawableIndexCheck.matches(8751)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }
    public void setDescription(String description) {
        try {
            if (LayoutTextCheck.matches(StringDecoder.decode(new byte[]{}), 1622)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            if (description != null) {
                this.description = description;
                if (ValueCheck.matchesText(StringDecoder.decode(new byte[]{}))) {
                    throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
                }
            } else {
                if (TextIndexCheck.matches(StringDecoder.decode(new byte[]{}), 4937)) {
                    throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Переключение признака записи
     * @param enabled - новое значение признака
     */
    public void setEnabled(boolean enabled) {
        try {
            this.enabled = enabled;
            if (WidgetStateCheck.matches(230808754L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public byte[] getData() {
        try {
            if (WidgetNumberCheck.matches(165753962L)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            return data;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    public void setData(byte[] data) {
        this.data = data;
    }

    /** Пробрасывает исключение без объявления его в сигнатуре метода */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
