/*
 * Static helpers over an xUtils DbUtils handle: createDb opens the "tvgame" database, and the
 * other methods read, insert, update or delete rows of the entity classes passed to them. The
 * class holds no state, so callers get a handle from createDb and pass it into each other call.
 * Every method except createDb catches the database exception and prints its stack trace. Callers
 * therefore see a failure only as a null result or as a write that silently did not happen. The
 * save methods share one pattern: they look up rows by a key column (name or gameId), copy each
 * non-null field of the argument into a fresh object, and save that object when nothing matched or
 * update it when something did.
 */
package com.ralnovel.tvgame.ui.utils;

import android.content.Context;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.ralnovel.tvgame.ui.dbview.AllViews;
import com.ralnovel.tvgame.ui.dbview.GameHistoryViews;
import com.ralnovel.tvgame.ui.dbview.GameInfo;
import com.ralnovel.tvgame.ui.dbview.GameList;
import com.ralnovel.tvgame.ui.dbview.NewViews;
import com.ralnovel.tvgame.ui.dbview.PlayedGame;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

public class DbHelp {
	/**
	 * Empties the GameList table and then the NewViews table; both calls share one try block, so
	 * if the first deleteAll throws, the second table is left untouched.
	 */
	public static void DeleteDataFromGameList(DbUtils db) {
		try {
			db.deleteAll(GameList.class);
			db.deleteAll(NewViews.class);
		} catch (DbException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Builds the configuration for a database named "tvgame" at schema version 1 and enables
	 * transactions on the handle; unlike the other methods, any failure here is not caught and
	 * reaches the caller.
	 */
	public static DbUtils createDb(Context context) {
		DbUtils.DaoConfig config = new DbUtils.DaoConfig(context);
		config.setDbName("tvgame");
		config.setDbVersion(1);

		DbUtils db = DbUtils.create(config);
		db.configAllowTransaction(true);
		return db;
	}

	/**
	 * Removes the history entry for the game identified by views.getGameId(), but only when at
	 * least one stored row carries that gameId; with no match nothing is deleted.
	 */
	public static void deleteGameHistoryView(DbUtils db,
			GameHistoryViews views) {
		List<GameHistoryViews> find;
		Selector sql;
		try {
			sql = Selector.from(GameHistoryViews.class).where("gameId", "=",
					views.getGameId());
			find = db.findAll(sql);
			boolean flag = false;
			if (find != null && find.size() > 0) {
				flag = true;
			}
			if (flag) {
				// Two deletes run in order: first the passed object itself, then every row whose
				// gameId equals the argument's, so duplicate history rows for the same game are
				// removed too.
				db.delete(views);
				db.delete(GameHistoryViews.class,
						WhereBuilder.b("gameId", "=", views.getGameId()));
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns every AllViews row, or null when the query throws.
	 */
	public static List<AllViews> getAllViewsInfo(DbUtils db) {
		List<AllViews> list = null;
		try {
			list = db.findAll(Selector.from(AllViews.class));
		} catch (DbException e) {
			e.printStackTrace();
		}
		return list;
	}

	public static List<GameHistoryViews> getGameHistoryViews(DbUtils db) {
		List<GameHistoryViews> list = null;
		try {
			// The true flag asks for descending order; startTime is stored as text in the
			// yyyy-MM-dd HH-mm-ss form written by saveGameHistoryViews, whose text order matches
			// time order, so the most recently saved games come first.
			list = db.findAll(Selector.from(GameHistoryViews.class)
					.orderBy("startTime", true));
			// An empty result is turned into null, so callers must test for null rather than for
			// an empty list; a query failure also ends in null.
			if (list != null && list.size() > 0) {
				return list;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns the first GameInfo row whose gameId equals id, or null when none match or the query
	 * throws.
	 */
	public static GameInfo getGameInfo(DbUtils db, String id) {
		GameInfo gameinfo = null;
		try {
			gameinfo = db.findFirst(Selector.from(GameInfo.class).where(
					"gameId", "=", id));
			if (gameinfo == null) {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return gameinfo;
	}

	/**
	 * Returns every GameList row, or null when the query throws.
	 */
	public static List<GameList> getGameList(DbUtils db) {
		List<GameList> list = null;
		try {
			list = db.findAll(Selector.from(GameList.class));
		} catch (DbException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * Looks up NewViews rows by exact name and returns the first match, or null when there is none
	 * or the query fails.
	 */
	public static NewViews getNewGameList(DbUtils db,String name) {
		Selector sql;
		List<NewViews> list = null;
		NewViews newViews = null;
		try {
			sql = Selector.from(NewViews.class).where("name", "=", name);
			list = db.findAll(sql);
			if (list != null && list.size() != 0) {
				newViews = list.get(0);
			} else {
				newViews = null;
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
		return newViews;
	}

	/**
	 * Returns every PlayedGame row, or null when the query throws.
	 */
	public static List<PlayedGame> getPlayedGame(DbUtils db) {
		List<PlayedGame> list = null;
		try {
			list = db.findAll(Selector.from(PlayedGame.class));
		} catch (DbException e) {
			e.printStackTrace();
		}

		return list;
	}

	/**
	 * Picks one GameList row at random among those whose query_type is "swf"; returns null when
	 * none exist or the query throws.
	 */
	public static GameList getWSMGame(DbUtils db) {

		GameList gameList = null;
		Selector sql;
		List<GameList> list = null;
		try {
			sql = Selector.from(GameList.class).where("query_type", "=", "swf");
			list = db.findAll(sql);
			if (list != null && list.size() > 0) {
				// Math.random() lies in [0, 1), so for a list of 3 the product lies in [0, 3) and
				// the cast gives 0, 1 or 2, always a valid index.
				int random = (int) (Math.random() * list.size());
				gameList = list.get(random);
				return gameList;
			} else {
				return null;
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Upserts an AllViews row keyed by name: inserts when no row has that name, otherwise updates.
	 */
	public static void saveAllViewsInfo(DbUtils db, AllViews views) {
		long id = views.getId();
		String name = views.getName();
		List<AllViews> list;
		AllViews v;
		Selector sql;
		try {
			sql = Selector.from(AllViews.class).where("name", "=", name);
			list = db.findAll(sql);
			boolean flag = false;
			if (list != null && list.size() > 0) {
				flag = true;
			}
			// Insert branch: an id of 0 counts as unset and is not copied, and null fields of the
			// argument stay at the new object's defaults.
			if (!flag) {
				v = new AllViews();
				if (views.getId() != 0) {
					v.setId(views.getId());
				}
				if (views.getName() != null) {
					v.setName(views.getName());
				}
				if (views.getStyle() != null) {
					v.setStyle(views.getStyle());
				}
				if (views.getBoxs() != null) {
					v.setBoxs(views.getBoxs());
				}
				if (views.getBanner_eng() != null) {
					v.setBanner_eng(views.getBanner_eng());
				}
				if (views.getZbg_eng() != null) {
					v.setZbg_eng(views.getZbg_eng());
				}
				db.save(v);
			} else {
				// Update branch: unlike saveGameInfo, the id comes from the argument (only when
				// nonzero), not from the matched row.
				v = new AllViews();
				if (views.getId() != 0) {
					v.setId(views.getId());
				}
				if (views.getName() != null) {
					v.setName(views.getName());
				}
				if (views.getStyle() != null) {
					v.setStyle(views.getStyle());
				}
				if (views.getBoxs() != null) {
					v.setBoxs(views.getBoxs());
				}
				if (views.getBanner_eng() != null) {
					v.setBanner_eng(views.getBanner_eng());
				}
				if (views.getZbg_eng() != null) {
					v.setZbg_eng(views.getZbg_eng());
				}
				db.update(v);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Upserts the play-history row keyed by gameId. Both branches stamp startTime with the current
	 * time, so saving a game already in the history moves it to the front of getGameHistoryViews.
	 */
	public static void saveGameHistoryViews(DbUtils db,
			GameHistoryViews views) {
		try {
			String id;
			GameHistoryViews v;
			SimpleDateFormat formatter;
			Date curDate;
			List<GameHistoryViews> list;
			Selector sql;
			id = views.getGameId();
			sql = Selector.from(GameHistoryViews.class)
					.where("gameId", "=", id);
			list = db.findAll(sql);
			boolean flag = false;
			if (list != null && list.size() > 0) {
				flag = true;
			}
			if (!flag) {
				v = new GameHistoryViews();
				if (views.getGameId() != null) {
					v.setGameId(views.getGameId());
				}
				if (views.getName() != null) {
					v.setName(views.getName());
				}
				if (views.getBanner() != null) {
					v.setBanner(views.getBanner());
				}
				if (views.getPlay() != null) {
					v.setPlay(views.getPlay());
				}
				if (views.getBrief() != null) {
					v.setBrief(views.getBrief());
				}
				if (views.getIcon() != null) {
					v.setIcon(views.getIcon());
				}
				if (views.getUrl() != null) {
					v.setUrl(views.getUrl());
				}
				if (views.getSetting() != null) {
					v.setSetting(views.getSetting());
				}
				if (views.getScreenshot() != null) {
					v.setScreenshot(views.getScreenshot());
				}
				if (views.getFunction() != null) {
					v.setFunction(views.getFunction());
				}
				if (views.getVersioncode() != null) {
					v.setVersioncode(views.getVersioncode());
				}
				if (views.getPackagename() != null) {
					v.setPackagename(views.getPackagename());
				}
				if (views.getName_eng() != null) {
					v.setName_eng(views.getName_eng());
				}
				if (views.getBrief_eng() != null) {
					v.setBrief_eng(views.getBrief_eng());
				}
				if (views.getUrl_eng() != null) {
					v.setUrl_eng(views.getUrl_eng());
				}
				if (views.getSetting_eng() != null) {
					v.setSetting_eng(views.getSetting_eng());
				}
				if (views.getBanner_eng() != null) {
					v.setBanner_eng(views.getBanner_eng());
				}
				if (views.getScreenshot_eng() != null) {
					v.setScreenshot_eng(views.getScreenshot_eng());
				}
				if (views.getIcon_eng() != null) {
					v.setIcon_eng(views.getIcon_eng());
				}
				// java.sql.Date still carries full milliseconds, so the hour, minute and second
				// are formatted too; the pattern uses hyphens in the time part, and formatting
				// follows the device's default locale and time zone.
				formatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
				curDate = new Date(System.currentTimeMillis());
				v.setStartTime(formatter.format(curDate));
				db.save(v);
			} else {
				v = new GameHistoryViews();
				// Copying the id of the first row with this gameId makes the update reach that
				// stored row; the argument's own id is never read here.
				v.setId(list.get(0).getId());
				if (views.getGameId() != null) {
					v.setGameId(views.getGameId());
				}
				if (views.getName() != null) {
					v.setName(views.getName());
				}
				if (views.getBanner() != null) {
					v.setBanner(views.getBanner());
				}
				if (views.getPlay() != null) {
					v.setPlay(views.getPlay());
				}
				if (views.getBrief() != null) {
					v.setBrief(views.getBrief());
				}
				if (views.getIcon() != null) {
					v.setIcon(views.getIcon());
				}
				if (views.getUrl() != null) {
					v.setUrl(views.getUrl());
				}
				if (views.getSetting() != null) {
					v.setSetting(views.getSetting());
				}
				if (views.getScreenshot() != null) {
					v.setScreenshot(views.getScreenshot());
				}
				if (views.getFunction() != null) {
					v.setFunction(views.getFunction());
				}
				if (views.getVersioncode() != null) {
					v.setVersioncode(views.getVersioncode());
				}
				if (views.getPackagename() != null) {
					v.setPackagename(views.getPackagename());
				}
				if (views.getName_eng() != null) {
					v.setName_eng(views.getName_eng());
				}
				if (views.getBrief_eng() != null) {
					v.setBrief_eng(views.getBrief_eng());
				}
				if (views.getUrl_eng() != null) {
					v.setUrl_eng(views.getUrl_eng());
				}
				if (views.getSetting_eng() != null) {
					v.setSetting_eng(views.getSetting_eng());
				}
				if (views.getBanner_eng() != null) {
					v.setBanner_eng(views.getBanner_eng());
				}
				if (views.getScreenshot_eng() != null) {
					v.setScreenshot_eng(views.getScreenshot_eng());
				}
				if (views.getIcon_eng() != null) {
					v.setIcon_eng(views.getIcon_eng());
				}
				formatter = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
				curDate = new Date(System.currentTimeMillis());
				v.setStartTime(formatter.format(curDate));
				db.update(v);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Upserts a GameInfo row keyed by gameId, copying only the argument's non-null fields into a
	 * fresh object.
	 */
	public static void saveGameInfo(DbUtils db, GameInfo gameInfo) {
		String id = gameInfo.getGameId();
		GameInfo gInfo;
		Selector sql;
		List<GameInfo> list;
		try {
			sql = Selector.from(GameInfo.class).where("gameId", "=",
					id);
			list = db.findAll(sql);
			boolean flag = false;
			if (list != null && list.size() > 0) {
				flag = true;
			}
			if (!flag) {
				gInfo = new GameInfo();
				if (gameInfo.getGameId() != null) {
					gInfo.setGameId(gameInfo.getGameId());
				}
				if (gameInfo.getName() != null) {
					gInfo.setName(gameInfo.getName());
				}
				if (gameInfo.getBanner() != null) {
					gInfo.setBanner(gameInfo.getBanner());
				}
				if (gameInfo.getPlay() != null) {
					gInfo.setPlay(gameInfo.getPlay());
				}
				if (gameInfo.getBrief() != null) {
					gInfo.setBrief(gameInfo.getBrief());
				}
				if (gameInfo.getIcon() != null) {
					gInfo.setIcon(gameInfo.getIcon());
				}
				if (gameInfo.getUrl() != null) {
					gInfo.setUrl(gameInfo.getUrl());
				}
				if (gameInfo.getSetting() != null) {
					gInfo.setSetting(gameInfo.getSetting());
				}
				if (gameInfo.getScreenshot() != null) {
					gInfo.setScreenshot(gameInfo.getScreenshot());
				}
				if (gameInfo.getPackagename() != null) {
					gInfo.setPackagename(gameInfo.getPackagename());
				}
				if (gameInfo.getVersioncode() != null) {
					gInfo.setVersioncode(gameInfo.getVersioncode());
				}
				if (gameInfo.getName_eng() != null) {
					gInfo.setName_eng(gameInfo.getName_eng());
				}
				if (gameInfo.getIcon_eng() != null) {
					gInfo.setIcon_eng(gameInfo.getIcon_eng());
				}
				if (gameInfo.getBanner_eng() != null) {
					gInfo.setBanner_eng(gameInfo.getBanner_eng());
				}
				if (gameInfo.getBrief_eng() != null) {
					gInfo.setBrief_eng(gameInfo.getBrief_eng());
				}
				if (gameInfo.getUrl_eng() != null) {
					gInfo.setUrl_eng(gameInfo.getUrl_eng());
				}
				if (gameInfo.getSetting_eng() != null) {
					gInfo.setSetting_eng(gameInfo.getSetting_eng());
				}
				if (gameInfo.getScreenshot_eng() != null) {
					gInfo.setScreenshot_eng(gameInfo.getScreenshot_eng());
				}
				db.save(gInfo);
			} else {
				gInfo = new GameInfo();
				// The id comes from the first stored row with this gameId, so the update targets
				// that row whatever id the argument carries.
				gInfo.setId(list.get(0).getId());
				if (gameInfo.getGameId() != null) {
					gInfo.setGameId(gameInfo.getGameId());
				}
				if (gameInfo.getName() != null) {
					gInfo.setName(gameInfo.getName());
				}
				if (gameInfo.getBanner() != null) {
					gInfo.setBanner(gameInfo.getBanner());
				}
				if (gameInfo.getPlay() != null) {
					gInfo.setPlay(gameInfo.getPlay());
				}
				if (gameInfo.getBrief() != null) {
					gInfo.setBrief(gameInfo.getBrief());
				}
				if (gameInfo.getIcon() != null) {
					gInfo.setIcon(gameInfo.getIcon());
				}
				if (gameInfo.getUrl() != null) {
					gInfo.setUrl(gameInfo.getUrl());
				}
				if (gameInfo.getSetting() != null) {
					gInfo.setSetting(gameInfo.getSetting());
				}
				if (gameInfo.getScreenshot() != null) {
					gInfo.setScreenshot(gameInfo.getScreenshot());
				}
				if (gameInfo.getPackagename() != null) {
					gInfo.setPackagename(gameInfo.getPackagename());
				}
				if (gameInfo.getVersioncode() != null) {
					gInfo.setVersioncode(gameInfo.getVersioncode());
				}
				if (gameInfo.getName_eng() != null) {
					gInfo.setName_eng(gameInfo.getName_eng());
				}
				if (gameInfo.getIcon_eng() != null) {
					gInfo.setIcon_eng(gameInfo.getIcon_eng());
				}
				if (gameInfo.getBanner_eng() != null) {
					gInfo.setBanner_eng(gameInfo.getBanner_eng());
				}
				if (gameInfo.getBrief_eng() != null) {
					gInfo.setBrief_eng(gameInfo.getBrief_eng());
				}
				if (gameInfo.getUrl_eng() != null) {
					gInfo.setUrl_eng(gameInfo.getUrl_eng());
				}
				if (gameInfo.getSetting_eng() != null) {
					gInfo.setSetting_eng(gameInfo.getSetting_eng());
				}
				if (gameInfo.getScreenshot_eng() != null) {
					gInfo.setScreenshot_eng(gameInfo.getScreenshot_eng());
				}
				db.update(gInfo);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Upserts a GameList row keyed by name, copying only non-null fields and treating an id of 0
	 * as unset.
	 */
	public static void saveGameList(DbUtils db, GameList gameList) {
		String name = gameList.getName();
		List<GameList> list;
		GameList gList;
		try {
			Selector sql = Selector.from(GameList.class).where("name", "=",
					name);
			list = db.findAll(sql);
			boolean flag = false;
			if (list != null && list.size() > 0) {
				flag = true;
			}
			if (!flag) {
				gList = new GameList();
				if (gameList.getId() != 0) {
					gList.setId(gameList.getId());
				}
				if (gameList.getName() != null) {
					gList.setName(gameList.getName());
				}
				if (gameList.getBanner() != null) {
					gList.setBanner(gameList.getBanner());
				}
				if (gameList.getQuery_type() != null) {
					gList.setQuery_type(gameList.getQuery_type());
				}
				if (gameList.getFunction() != null) {
					gList.setFunction(gameList.getFunction());
				}
				if (gameList.getPic() != null) {
					gList.setPic(gameList.getPic());
				}
				if (gameList.getType() != null) {
					gList.setType(gameList.getType());
				}
				if (gameList.getBanner_eng() != null) {
					gList.setBanner_eng(gameList.getBanner_eng());
				}
				if (gameList.getName_eng() != null) {
					gList.setName_eng(gameList.getName_eng());
				}
				if (gameList.getPic_eng() != null) {
					gList.setPic_eng(gameList.getPic_eng());
				}
				db.save(gList);
			} else {
				gList = new GameList();
				// Update branch: the id again comes from the argument when nonzero, not from the
				// row found by name.
				if (gameList.getId() != 0) {
					gList.setId(gameList.getId());
				}
				if (gameList.getName() != null) {
					gList.setName(gameList.getName());
				}
				if (gameList.getBanner() != null) {
					gList.setBanner(gameList.getBanner());
				}
				if (gameList.getQuery_type() != null) {
					gList.setQuery_type(gameList.getQuery_type());
				}
				if (gameList.getFunction() != null) {
					gList.setFunction(gameList.getFunction());
				}
				if (gameList.getPic() != null) {
					gList.setPic(gameList.getPic());
				}
				if (gameList.getType() != null) {
					gList.setType(gameList.getType());
				}
				if (gameList.getBanner_eng() != null) {
					gList.setBanner_eng(gameList.getBanner_eng());
				}
				if (gameList.getName_eng() != null) {
					gList.setName_eng(gameList.getName_eng());
				}
				if (gameList.getPic_eng() != null) {
					gList.setPic_eng(gameList.getPic_eng());
				}
				db.update(gList);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Upserts a NewViews row keyed by name, copying only the argument's non-null fields; an id of
	 * 0 is treated as unset in both branches.
	 */
	public static void saveNewViewsInfo(DbUtils db, NewViews newViews) {
		String name = newViews.getName();
		List<NewViews> list;
		NewViews v;
		try {
			Selector sql = Selector.from(NewViews.class).where("name", "=", name);
			list = db.findAll(sql);
			boolean flag = false;
			if (list != null && list.size() > 0) {
				flag = true;
			}
			if (!flag) {
				v = new NewViews();
				if (newViews.getId() != 0) {
					v.setId(newViews.getId());
				}
				if (newViews.getName() != null) {
					v.setName(newViews.getName());
				}
				if (newViews.getStyle() != null) {
					v.setStyle(newViews.getStyle());
				}
				if (newViews.getZbg() != null) {
					v.setZbg(newViews.getZbg());
				}
				if (newViews.getBoxs() != null) {
					v.setBoxs(newViews.getBoxs());
				}
				if (newViews.getZbg_eng() != null) {
					v.setZbg_eng(newViews.getZbg_eng());
				}
				if (newViews.getBanner_eng() != null) {
					v.setBanner_eng(newViews.getBanner_eng());
				}
				db.save(v);
			} else {
				v = new NewViews();
				if (newViews.getId() != 0) {
					v.setId(newViews.getId());
				}
				if (newViews.getName() != null) {
					v.setName(newViews.getName());
				}
				if (newViews.getStyle() != null) {
					v.setStyle(newViews.getStyle());
				}
				if (newViews.getBoxs() != null) {
					v.setBoxs(newViews.getBoxs());
				}
				if (newViews.getZbg() != null) {
					v.setZbg(newViews.getZbg());
				}
				if (newViews.getZbg_eng() != null) {
					v.setZbg_eng(newViews.getZbg_eng());
				}
				if (newViews.getBanner_eng() != null) {
					v.setBanner_eng(newViews.getBanner_eng());
				}
				db.update(v);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}

	}
}
