-- Tenement report by rooms (RomWiseGraph): per number of rooms in scheme SchemeId, its flats (Units), the sold ones
-- and the available ones (unsold and not blocked).
SELECT f.NoofRooms, COUNT(*) AS Units, SUM(CASE WHEN f.CustId <> 0 THEN 1 ELSE 0 END) AS SoldUnit,
  SUM(CASE WHEN f.CustId = 0 AND NOT f.BlockFlat THEN 1 ELSE 0 END) AS AvailableUnit, f.SchemeId
FROM Flat f WHERE f.SchemeId = :SchemeId
GROUP BY f.SchemeId, f.NoofRooms ORDER BY f.NoofRooms;
