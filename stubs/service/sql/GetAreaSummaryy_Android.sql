-- Area summary tab (AreaSummary): one row per scheme of the company that scheme SchemeId belongs to, in sq ft and
-- rupees: all flats (AvailableArea, AvailableAreaValue at list price), the sold ones (SoldArea, SoldAreaValue at
-- agreement cost), the rest (BalanceArea, UnSoldAgreeCost at list price); AvgInfra = SoldAreaValue / SoldArea.
-- answer: list
SELECT s.SchemeName, SUM(f.SaleableArea) AS AvailableArea,
  COALESCE(SUM(CASE WHEN f.CustId <> 0 THEN f.SaleableArea END), 0) AS SoldArea,
  COALESCE(SUM(CASE WHEN f.CustId = 0 THEN f.SaleableArea END), 0) AS BalanceArea,
  COALESCE(SUM(c.AgreeCost), 0) AS SoldAreaValue,
  COALESCE(SUM(CASE WHEN f.CustId = 0 THEN f.Amount END), 0) AS UnSoldAgreeCost,
  SUM(f.Amount) AS AvailableAreaValue,
  COALESCE(ROUND(SUM(c.AgreeCost) / SUM(CASE WHEN f.CustId <> 0 THEN f.SaleableArea END), 2), 0) AS AvgInfra
FROM Scheme s JOIN Flat f ON f.SchemeId = s.SchemeId
LEFT JOIN Customer c ON c.CustId = f.CustId AND f.CustId <> 0
WHERE s.CompId = (SELECT CompId FROM Scheme WHERE SchemeId = :SchemeId)
GROUP BY s.SchemeId, s.SchemeName
ORDER BY s.SchemeName;
