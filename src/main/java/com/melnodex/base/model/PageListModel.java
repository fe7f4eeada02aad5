/*
 * A page of results that is itself the list of items, with paging counters as extra fields. Gson
 * would otherwise write it as a plain JSON array and drop the counters. FACTORY supplies an
 * adapter that writes the object form and reads either that object or a bare array. It claims only
 * PageListModel types and hands each element to Gson's adapter for the item type.
 */
package com.melnodex.base.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 分页数据：本身就是当前页的列表，另带 total、pageNum（从 1 开始）、pageSize、pages
 * 服务器 JSON 为 {"list":[...],"total":n,"pageNum":n,"pageSize":n,"pages":n}，由 FACTORY 读写
 */
public class PageListModel<T> extends ArrayList<T> {
    /**
     * The counters stay 0 when the JSON omits them, sends null, or is a bare array.
     */
    private int total;
    private int pageNum;
    private int pageSize;
    private int pages;

    /**
     * Gson 用：按上面的 JSON 形式读写 PageListModel（也接受直接是数组的 JSON）
     */
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> typeToken) {
            // Returning null lets Gson try its other factories for every other type.
            if (typeToken.getRawType() != PageListModel.class) {
                return null;
            }
            Type type = typeToken.getType();
            // A raw PageListModel reads its items as Object, while PageListModel<Crew> reads them
            // as Crew.
            Type itemType = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            // The cast is unchecked, because only the runtime check above shows that R is a
            // PageListModel.
            return (TypeAdapter<R>) new Adapter<>(gson.getAdapter(TypeToken.get(itemType)));
        }
    };

    private static final class Adapter<E> extends TypeAdapter<PageListModel<E>> {
        private final TypeAdapter<E> itemAdapter;

        Adapter(TypeAdapter<E> itemAdapter) {
            this.itemAdapter = itemAdapter;
        }

        @Override
        public void write(JsonWriter out, PageListModel<E> value) throws IOException {
            // A null page is written as JSON null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("list");
            // The list is written first, then the four counters.
            writeList(out, value);
            out.name("total").value(value.total);
            out.name("pageNum").value(value.pageNum);
            out.name("pageSize").value(value.pageSize);
            out.name("pages").value(value.pages);
            out.endObject();
        }

        private void writeList(JsonWriter out, PageListModel<E> value) throws IOException {
            out.beginArray();
            for (E e : value) {
                itemAdapter.write(out, e);
            }
            out.endArray();
        }

        @Override
        public PageListModel<E> read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            PageListModel<E> page = new PageListModel<>();
            // A bare array fills only the list; the counters stay 0.
            if (in.peek() == JsonToken.BEGIN_ARRAY) {
                readList(in, page);
                return page;
            }
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is consumed for any key, leaving that field at its default; a null
                // list leaves the page empty.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "list":
                        // If "list" appears twice, the second array's items are appended after the
                        // first's.
                        readList(in, page);
                        break;
                    case "total":
                        // Gson's nextInt accepts a number or a numeric string, and throws
                        // NumberFormatException on a value that is not an int, such as 2.5.
                        page.total = in.nextInt();
                        break;
                    case "pageNum":
                        page.pageNum = in.nextInt();
                        break;
                    case "pageSize":
                        page.pageSize = in.nextInt();
                        break;
                    case "pages":
                        page.pages = in.nextInt();
                        break;
                    default:
                        // Unknown keys are skipped, so extra server fields are ignored.
                        in.skipValue();
                }
            }
            in.endObject();
            return page;
        }

        private void readList(JsonReader in, PageListModel<E> page) throws IOException {
            in.beginArray();
            while (in.hasNext()) {
                // Elements are appended in array order, each read through the item type's adapter.
                page.add(itemAdapter.read(in));
            }
            in.endArray();
        }
    }
}
